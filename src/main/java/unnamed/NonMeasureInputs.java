/*
 * Immutable holder for the text field state, the text style and three boolean flags, with a
 * toString that prints all five.
 */
package unnamed;

public final class NonMeasureInputs {
   /**
    * A single shared BoundaryFactory built once, at class load.
    */
   public static final BoundaryFactory SAVER = new BoundaryFactory(24);
   public final JourneyRequest textFieldState;
   public final TextStyleSpec textStyle;
   public final boolean singleLine;
   public final boolean softWrap;
   public final boolean isKeyboardTypePhone;

   public NonMeasureInputs(JourneyRequest textFieldState, TextStyleSpec textStyle, boolean singleLine, boolean softWrap, boolean isKeyboardTypePhone) {
      this.textFieldState = textFieldState;
      this.textStyle = textStyle;
      this.singleLine = singleLine;
      this.softWrap = softWrap;
      this.isKeyboardTypePhone = isKeyboardTypePhone;
   }

   @Override
   public final String toString() {
      // Gives text such as NonMeasureInputs(textFieldState=..., textStyle=..., singleLine=true,
      // softWrap=false, isKeyboardTypePhone=false).
      StringBuilder builder = new StringBuilder("NonMeasureInputs(textFieldState=");
      builder.append(this.textFieldState);
      builder.append(", textStyle=");
      builder.append(this.textStyle);
      builder.append(", singleLine=");
      builder.append(this.singleLine);
      builder.append(", softWrap=");
      builder.append(this.softWrap);
      builder.append(", isKeyboardTypePhone=");
      builder.append(this.isKeyboardTypePhone);
      builder.append(')');
      return builder.toString();
   }
}
