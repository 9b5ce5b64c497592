/*
 * Store command that passes the store's allKeys() result to CommandExecutor.run with code 0; all
 * instances are equal and share one class-based hash code.
 */
package unnamed;

public final class DeleteAllCommand implements StoreCommand {
    @Override
    public final void execute(CommandExecutor connection) {
        connection.run(0, "", connection.store.allKeys());
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof DeleteAllCommand);
    }

    @Override
    public final int hashCode() {
        return SerializerHolder.factory.classOf(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
