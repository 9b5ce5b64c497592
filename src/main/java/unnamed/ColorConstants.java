/*
 * Holds one shared RGBA colour that is built once when the class loads.
 */
package unnamed;

public abstract class ColorConstants {

   public static final RgbaColor defaultColor;


   static {
      RgbaColor color = new RgbaColor(0.1F, 0.1F, 0.0F, 1.0F);
      defaultColor = color;
   }
}
