/*
 * Sub-interface of LifecycleListener that declares no members of its own.
 */
package unnamed;

public interface ActivityRouter extends LifecycleListener
{
}
