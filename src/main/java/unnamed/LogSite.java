/*
 * Base type describing a log call site by class, method, line and file, with a toString that
 * formats those parts.
 */
package unnamed;

public abstract class LogSite implements SiteKey {
    public static final EmptyLogSite FACTORY = new EmptyLogSite();

    public abstract String getClassName();

    public abstract int getLineNumber();

    public abstract String getMethodName();

    public abstract String getFileName();

    /**
     * Returns null by default, so subclasses that don't override it get no filePath part in
     * toString.
     */
    public String getFilePath() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogSite{ class=");
        sb.append(getClassName());
        sb.append(", method=");
        sb.append(getMethodName());
        sb.append(", line=");
        sb.append(getLineNumber());
        // The file and path parts are added only when non-null, e.g. "LogSite{ class=Foo,
        // method=run, line=12 }" when both are null.
        if (getFileName() != null) {
            sb.append(", file=");
            sb.append(getFileName());
        }
        if (getFilePath() != null) {
            sb.append(", filePath=");
            sb.append(getFilePath());
        }
        sb.append(" }");
        return sb.toString();
    }
}
