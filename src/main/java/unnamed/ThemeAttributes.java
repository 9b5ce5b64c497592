/*
 * Holds a fixed table of twelve attribute resource ids in set order.
 */
package unnamed;

public abstract class ThemeAttributes {

		public static final int[] themeAttributeIds = {16842948, 16842987, 16842993, 2130969134, 2130969135,
				2130969136, 2130969137, 2130969138, 2130969339, 2130969722, 2130969800, 2130969823};
	}
