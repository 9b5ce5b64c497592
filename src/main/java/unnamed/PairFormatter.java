/*
 * Single-method contract that turns a country and a region string into one string.
 */
package unnamed;

public interface PairFormatter
{
    String format(String country, String region);
}
