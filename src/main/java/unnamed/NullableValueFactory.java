/*
 * ValueProvider built from an init callable; wrap creates a ProvidedEntry whose flag records
 * whether the wrapped value is null.
 */
package unnamed;

public final class NullableValueFactory extends ValueProvider
{
    public NullableValueFactory(Callable2 init)
    {
        super(init);
    }

    @Override
    public final ProvidedEntry wrap(Object value)
    {
        return new ProvidedEntry(this, value, value == null, null, false);
    }
}
