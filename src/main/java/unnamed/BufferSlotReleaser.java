/*
 * Frees a ring-buffer slot when this handle is disposed, but only while the slot still belongs to
 * it. Under the buffer's lock it ignores sequences already behind the head or slots since reused;
 * otherwise it clears the slot and notifies the buffer.
 */
package unnamed;

public final class BufferSlotReleaser implements DisposableHandle {
    public final Object element;
    public final Completion completion;
    public final RingBuffer owner;
    public final long sequence;

    public BufferSlotReleaser(RingBuffer ringBuffer, long sequence, Object element, Completion completion) {
        this.owner = ringBuffer;
        this.sequence = sequence;
        this.element = element;
        this.completion = completion;
    }

    @Override
    public final void releaseSlot() {
        RingBuffer ringBuffer = this.owner;
        synchronized (ringBuffer) {
            if (this.sequence < ringBuffer.getHead()) {
                return;
            }
            Object[] slots = ringBuffer.slots;
            slots.getClass();
            long sequence = this.sequence;
            // The index assumes a power-of-two slot count: with 8 slots, sequence 13 maps to 13 &
            // 7 = 5.
            if (slots[((int) sequence) & (slots.length - 1)] != this) {
                return;
            }
            SlotUtils.clear(slots, sequence, SlotUtils.EMPTY);
            ringBuffer.notifyReleased();
        }
    }
}
