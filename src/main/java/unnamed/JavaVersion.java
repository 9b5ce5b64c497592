/*
 * Works out the running Java major version once, at class load, from the java.version property,
 * and falls back to 6 when no number can be read.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int JAVA_MAJOR_VERSION;

    static {
        String propertyValue = System.getProperty("java.version");
        int majorVer = 0;
        int parsedMajorVer = -1;
        try {
            // "1.8.0_292" splits to 1 and then 8, while "17.0.2" gives 17 directly.
            String[] versionParts = propertyValue.split("[._]", 3);
            parsedMajorVer = Integer.parseInt(versionParts[0]);
            if (parsedMajorVer == 1 && versionParts.length > 1) {
                parsedMajorVer = Integer.parseInt(versionParts[1]);
            }
        } catch (NumberFormatException ignored) {
            parsedMajorVer = -1;
        }
        // A value like "21-ea" fails the first parse, so the leading digits are read instead,
        // giving 21; majorVer serves as the scan index.
        if (parsedMajorVer == -1) {
            parsedMajorVer = -1;
            try {
                StringBuilder numSb = new StringBuilder();
                while (majorVer < propertyValue.length()) {
                    char ch = propertyValue.charAt(majorVer);
                    if (!Character.isDigit(ch)) {
                        break;
                    }
                    numSb.append(ch);
                    majorVer++;
                }
                parsedMajorVer = Integer.parseInt(numSb.toString());
            } catch (NumberFormatException ignored) {
            }
        }
        if (parsedMajorVer == -1) {
            parsedMajorVer = 6;
        }

        JAVA_MAJOR_VERSION = parsedMajorVer;
    }
}
