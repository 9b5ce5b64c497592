/*
 * Subclass of IdentifiedRequest that only passes a UUID, a target and an entry set to its
 * constructor.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class UuidBackedKey extends IdentifiedRequest
{
    public UuidBackedKey(final UUID uuid, final Target target, final Set entries)
    {
        super(uuid, target, entries);
    }
}
