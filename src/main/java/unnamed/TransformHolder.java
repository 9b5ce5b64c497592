package unnamed;

/**
 * Holds a [ClosableResource] together with a [RingBuffer] created with 5.
 */
public final class TransformHolder {

    /**
     * The [ClosableResource] held by this holder.
     */
    public final ClosableResource source;

    /**
     * The buffer created for this holder.
     */
    public final RingBuffer buffer;

    /**
     * Creates a [TransformHolder] for the given [source].
     *
     * @param source The [ClosableResource].
     */
    public TransformHolder(ClosableResource source) {
        this.source = source;
        this.buffer = new RingBuffer(5);
    }
}
