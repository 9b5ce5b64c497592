/*
 * Serializes a vendors field that may be a single Integer or a List. Reading tries decoder.o first
 * and falls back to a VendorListSerializer; writing picks the path by the value's runtime type.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class VendorsArraySerializer
  implements KSerializer
{
  public final PrimitiveDescriptor descriptor = VendorsDescriptor.DESCRIPTOR;
  
  @Override
  public final Object deserialize(Decoder decoder)
  {
    Object result;
    try
    {
      // Any Throwable from o, not only a decoding error, is captured as a ResultFailure and
      // triggers the list fallback below.
      result = decoder.o();
    }
    catch (Throwable e)
    {
      result = new ResultFailure(e);
    }
    // Falls back to decoding a list when a single value cannot be read
    if (ResultSupport.exceptionOrNull(result) != null)
    {
      VendorsDescriptor vendorsDescriptor = VendorsDescriptor.INSTANCE;
      result = decoder.x(new VendorListSerializer(vendorsDescriptor, 0));
    }
    return result;
  }
  
  @Override
  public final SerialDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, Object value)
  {
    // A null value fails here at getClass. A value that is neither Integer nor List is only
    // logged, and nothing is written.
    value.getClass();
    if ((value instanceof Integer))
    {
      VendorsDescriptor vendorsDescriptor = VendorsDescriptor.INSTANCE;
      encoder.z(vendorsDescriptor, value);
    }
    else if ((value instanceof List))
    {
      VendorsDescriptor vendorsDescriptor = VendorsDescriptor.INSTANCE;
      encoder.z(new VendorListSerializer(vendorsDescriptor, 0), (List)value);
    }
    else
    {
      Logger4.warn("Unexpected vendors array serialization");
    }
  }
}
