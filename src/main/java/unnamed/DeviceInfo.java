package unnamed;

/**
 * Immutable device description: architecture, model, core count, memory, disk space, simulator
 * flag, state, manufacturer and model class. equals, hashCode and toString all cover the same nine
 * fields, so records that compare equal also hash alike.
 */
public final class DeviceInfo extends DeviceRecord {
    public final int architecture;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;

    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo(final int architecture, final String model, final int cores, final long ram, final long diskSpace, final boolean simulator, final int state, final String manufacturer, final String modelClass) {
        this.architecture = architecture;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceInfo) {
            // Only a DeviceInfo passes the instanceof test; any other record returns false.
            final DeviceInfo other = (DeviceInfo) o;
            // Fields are compared in declaration order and stop at the first mismatch; the String
            // fields use equals, so this record's model, manufacturer and modelClass must be
            // non-null or NullPointerException is thrown.
            if (this.architecture == other.architecture) {
                if (model.equals(other.model) && cores == other.cores && ram == other.ram && diskSpace == other.diskSpace && simulator == other.simulator && state == other.state && manufacturer.equals(other.manufacturer) && modelClass.equals(other.modelClass)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        final int architecture = this.architecture;
        final int hashCode = this.model.hashCode();
        final int cores = this.cores;
        final long ram = this.ram;
        final long diskSpace = this.diskSpace;
        // The seed 0xF4243 is 1000003 itself, and each step multiplies by 1000003 and XORs in the
        // next field. Long fields are folded as (int)(x ^ x >>> 32), so a ram of 4294967296
        // contributes 1. The boolean maps to 1231 or 1237, as Boolean.hashCode does, and each
        // String field must be non-null.
        return ((((((((architecture ^ 0xF4243) * 1000003 ^ hashCode) * 1000003 ^ cores) * 1000003 ^ (int) (ram ^ ram >>> 32)) * 1000003 ^ (int) (diskSpace ^ diskSpace >>> 32)) * 1000003 ^ (simulator ? 1231 : 1237)) * 1000003 ^ state) * 1000003 ^ manufacturer.hashCode()) * 1000003 ^ this.modelClass.hashCode();
    }

    public final String toString() {
        // Builds Device{arch=..., model=..., ..., modelClass=...}; the last field and the closing
        // brace are passed to Unsupported.finish, whose result is returned.
        final StringBuilder sb = new StringBuilder("Device{arch=");
        sb.append(this.architecture);
        sb.append(", model=");
        sb.append(model);
        sb.append(", cores=");
        sb.append(cores);
        sb.append(", ram=");
        sb.append(ram);
        sb.append(", diskSpace=");
        sb.append(diskSpace);
        sb.append(", simulator=");
        sb.append(simulator);
        sb.append(", state=");
        sb.append(state);
        sb.append(", manufacturer=");
        sb.append(manufacturer);
        sb.append(", modelClass=");
        return Unsupported.finish(sb, this.modelClass, "}");
    }
}
