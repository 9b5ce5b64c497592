/*
 * Builds a display label for a product from its description name, adding a zone count in
 * parentheses when the count is present and non-zero.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.model.journey.Product;

import java.util.Arrays;

public abstract class ProductLabels {

  public static final String formatProductName(Product product) {
    final String string = product.getProductDescription().getName();
    // A null or zero count returns the bare name with no parentheses.
    if (product.getZonesCount() == null || product.getZonesCount().equals(0))
      return string;
    else {
      String string2;
      if (product.getZonesCount() == null || product.getZonesCount().equals(0))
        string2 = "";
      else {
        final NdaApplication application = NdaApplication.INSTANCE;
        AppSession.context();
        final Context context = AppSession.context();
        // Counts above 1 use one format string, and a count of 1 or below uses the other. Both
        // receive the count as text, so 3 zones gives name (text formatted with "3").
        final boolean multipleZones = product.getZonesCount() > 1;
        if (multipleZones) {
          final Object[] args = {String.valueOf(product.getZonesCount())};
          final String string3 = context.getString(2131954208);
          string2 = String.format(string3, Arrays.copyOf(args, 1));
        } else {
          final Object[] args2 = {String.valueOf(product.getZonesCount())};
          final String string4 = context.getString(2131954065);
          string2 = String.format(string4, Arrays.copyOf(args2, 1));
        }
      }
      final StringBuilder sb = new StringBuilder();
      sb.append(string);
      sb.append(" (");
      sb.append(string2);
      sb.append(")");
      return sb.toString();
    }
  }
}
