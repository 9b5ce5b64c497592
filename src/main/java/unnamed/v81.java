/*
 * Item with a map position, an integer size and a collection from a().
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface v81 {
  public LatLng getPosition();

  public int getSize();

  public Collection a();
}
