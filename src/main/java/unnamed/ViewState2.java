package unnamed;

/**
 * Mutable holder for a value, its error, source, callback and owner, plus status flags.
 */
public final class ViewState2 {
    public Object value;
    public ErrorInfo error;
    public SourceFunction source;
    public boolean isDirty;
    public boolean isLoading;
    public LoadingState callback;
    public OwnerRef owner;
    public boolean isCompleted;
}
