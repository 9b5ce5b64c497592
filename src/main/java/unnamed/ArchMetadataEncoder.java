/*
 * Writes an AppInfo's arch, libraryName and buildId as three named fields into an
 * ObjectEncoderContext. A shared INSTANCE and three static FieldDescriptors are reused on every
 * call.
 */
package unnamed;

import java.io.IOException;

public final class ArchMetadataEncoder implements ObjectEncoder {
    public static final ArchMetadataEncoder INSTANCE = new ArchMetadataEncoder();
    public static final FieldDescriptor archKey = FieldDescriptor.of("arch");
    public static final FieldDescriptor libraryNameKey = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor buildIdKey = FieldDescriptor.of("buildId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must really be an AppInfo, because it is cast to one before each
        // field is read. Any other Metadata throws ClassCastException.
        Metadata metadata = (Metadata) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        String str = ((AppInfo) metadata).arch;
        encoderContext.add(archKey, str);
        AppInfo appInfo = (AppInfo) metadata;
        encoderContext.add(libraryNameKey, appInfo.libraryName);
        encoderContext.add(buildIdKey, appInfo.buildId);
    }
}
