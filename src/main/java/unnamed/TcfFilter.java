/*
 * A single function object whose behaviour is chosen by kind, with the shared constants covering
 * kinds 0 to 29. Kinds 0 to 2 inspect an Identity tree through TreeUtils, ItemSchema and
 * ConsentLists. Kinds 3 to 20 read one field from a TCF purpose, vendor, feature, special feature,
 * special purpose or stack object, or return false. Kinds 21 to 24 ignore their input and return
 * pl9.a. Kinds 25 to 27 are null-checked casts, and kinds 28 and 29 test the runtime type of a
 * Member. Each input must be the type its case casts to, or j throws ClassCastException.
 */
package unnamed;

import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import java.util.List;

public final class TcfFilter extends ko4 implements bh3 {
    /**
     * Every constant passes 1 to ko4. The second argument is the kind that selects the branch in
     * j, and each value from 0 to 29 is used exactly once.
     */
    public static final TcfFilter DESCRIPTOR_MAPPER = new TcfFilter(1, 0);
    public static final TcfFilter HAS_OVERRIDDEN_MATCH = new TcfFilter(1, 1);
    public static final TcfFilter HAS_SPECIAL_SIGNATURE = new TcfFilter(1, 2);
    public static final TcfFilter PURPOSE_C = new TcfFilter(1, 3);
    public static final TcfFilter PURPOSE_H = new TcfFilter(1, 4);
    public static final TcfFilter PURPOSE_I = new TcfFilter(1, 5);
    public static final TcfFilter PURPOSE_E = new TcfFilter(1, 6);
    public static final TcfFilter PURPOSE_G = new TcfFilter(1, 7);
    public static final TcfFilter VENDOR_D = new TcfFilter(1, 8);
    public static final TcfFilter VENDOR_M = new TcfFilter(1, 9);
    public static final TcfFilter VENDOR_N = new TcfFilter(1, 10);
    public static final TcfFilter VENDOR_A = new TcfFilter(1, 11);
    public static final TcfFilter VENDOR_E = new TcfFilter(1, 12);
    public static final TcfFilter CONSTANT_FALSE = new TcfFilter(1, 13);
    public static final TcfFilter PURPOSE_D = new TcfFilter(1, 14);
    public static final TcfFilter FEATURE_D = new TcfFilter(1, 15);
    public static final TcfFilter SPECIAL_FEATURE_D = new TcfFilter(1, 16);
    public static final TcfFilter SPECIAL_PURPOSE_D = new TcfFilter(1, 17);
    public static final TcfFilter STACK_C = new TcfFilter(1, 18);
    public static final TcfFilter VENDOR_G = new TcfFilter(1, 19);
    public static final TcfFilter VENDOR_G_ALT = new TcfFilter(1, 20);
    public static final TcfFilter LIST_FIRST = new TcfFilter(1, 21);
    public static final TcfFilter LIST_SECOND = new TcfFilter(1, 22);
    public static final TcfFilter LIST_THIRD = new TcfFilter(1, 23);
    public static final TcfFilter LIST_FOURTH = new TcfFilter(1, 24);
    public static final TcfFilter FEATURE_CAST = new TcfFilter(1, 25);
    public static final TcfFilter ITEM_CAST = new TcfFilter(1, 26);
    public static final TcfFilter KV_CAST = new TcfFilter(1, 27);
    public static final TcfFilter IS_FT0 = new TcfFilter(1, 28);
    public static final TcfFilter NOT_AP1 = new TcfFilter(1, 29);
    /**
     * Selects the switch branch in j; any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;

    public TcfFilter(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * Every case except 13 and 21 to 24 first calls getClass on its input, so a null argument
     * throws NullPointerException.
     */
    @Override
    public final Object j(Object obj) {
        boolean z3 = false;
        switch (this.kind) {
            case 0:
                Identity identity = (Identity) obj;
                identity.getClass();
                // Resolves the identity with TreeUtils.resolve, then formats the result with
                // SpeedFormatter.
                return SpeedFormatter.format(TreeUtils.resolve(identity));
            case 1:
                Identity identity2 = (Identity) obj;
                identity2.getClass();
                int memberValue = MemberConstants.value;
                Element element1 = (Element) identity2;
                // The identity must be an Element. The result is true only when ItemSchema
                // supports it and TreeUtils.findFirst with Holder2(17, element) finds a match.
                return ItemSchema.isSupported(element1) && TreeUtils.findFirst(element1, new Holder2(17, element1)) != null;
            case 2:
                Identity identity3 = (Identity) obj;
                identity3.getClass();
                // Result is true only if all of these hold: ItemSchema supports the identity, its
                // name is in ConsentLists.names, findFirst with FUNCTION_21 returns a node, and
                // that node has a non-null JVM signature.
                if (ItemSchema.isSupported(identity3)) {
                    int consentValue = ConsentConstants.value;
                    if (ConsentLists.names.contains(identity3.getName())) {
                        Identity overridden = TreeUtils.findFirst(identity3, MultiFunction.FUNCTION_21);
                        if (overridden != null) {
                            String jvmSignatureOrNull = CommonHelpers.getJvmSignatureOrNull(overridden);
                            if (jvmSignatureOrNull != null) {
                                // Whether or not the signature is in ConsentLists.signatures,
                                // reaching this point makes the result true.
                                if (!ConsentLists.signatures.contains(jvmSignatureOrNull)) {
                                    SignatureEntry signatureEntry = (SignatureEntry) CoroutineUtils.lookup(jvmSignatureOrNull, ConsentLists.signatureMap);
                                }
                                z3 = true;
                            }
                        }
                    }
                }
                return z3;
            case 3:
                TCFPurpose tCFPurpose = (TCFPurpose) obj;
                tCFPurpose.getClass();
                // Cases 3 to 7 and 14 each return a different field of TCFPurpose (c, h, i, e, g,
                // d), boxed as needed.
                return tCFPurpose.c;
            case 4:
                TCFPurpose tCFPurpose2 = (TCFPurpose) obj;
                tCFPurpose2.getClass();
                return tCFPurpose2.h;
            case 5:
                TCFPurpose tCFPurpose3 = (TCFPurpose) obj;
                tCFPurpose3.getClass();
                return tCFPurpose3.i;
            case 6:
                TCFPurpose tCFPurpose4 = (TCFPurpose) obj;
                tCFPurpose4.getClass();
                return tCFPurpose4.e;
            case 7:
                TCFPurpose tCFPurpose5 = (TCFPurpose) obj;
                tCFPurpose5.getClass();
                return tCFPurpose5.g;
            case 8:
                TCFVendor tCFVendor = (TCFVendor) obj;
                tCFVendor.getClass();
                // Cases 8 to 12 return vendor fields d, m, n, a and e respectively.
                return tCFVendor.d;
            case 9:
                TCFVendor tCFVendor2 = (TCFVendor) obj;
                tCFVendor2.getClass();
                return tCFVendor2.m;
            case 10:
                TCFVendor tCFVendor3 = (TCFVendor) obj;
                tCFVendor3.getClass();
                return tCFVendor3.n;
            case 11:
                TCFVendor tCFVendor4 = (TCFVendor) obj;
                tCFVendor4.getClass();
                return tCFVendor4.a;
            case 12:
                TCFVendor tCFVendor5 = (TCFVendor) obj;
                tCFVendor5.getClass();
                return tCFVendor5.e;
            case 13:
                return Boolean.FALSE;
            case 14:
                TCFPurpose tCFPurpose6 = (TCFPurpose) obj;
                tCFPurpose6.getClass();
                return tCFPurpose6.d;
            case 15:
                TCFFeature tCFFeature = (TCFFeature) obj;
                tCFFeature.getClass();
                // Cases 15 to 18 read field d of a feature, special feature or special purpose, or
                // field c of a stack.
                return tCFFeature.d;
            case 16:
                TCFSpecialFeature tCFSpecialFeature = (TCFSpecialFeature) obj;
                tCFSpecialFeature.getClass();
                return tCFSpecialFeature.d;
            case 17:
                TCFSpecialPurpose tCFSpecialPurpose = (TCFSpecialPurpose) obj;
                tCFSpecialPurpose.getClass();
                return tCFSpecialPurpose.d;
            case 18:
                TCFStack tCFStack = (TCFStack) obj;
                tCFStack.getClass();
                return tCFStack.c;
            case 19:
                TCFVendor tCFVendor6 = (TCFVendor) obj;
                tCFVendor6.getClass();
                // Cases 19 and 20 both return vendor field g, so VENDOR_G and VENDOR_G_ALT behave
                // identically.
                return tCFVendor6.g;
            case 20:
                TCFVendor tCFVendor7 = (TCFVendor) obj;
                tCFVendor7.getClass();
                return tCFVendor7.g;
            case 21:
                List list = (List) obj;
                // Cases 21 and 23 accept a List and ignore it; cases 22 and 24 only read
                // Wrapper.value, so a non-Wrapper input still throws.
                return pl9.a;
            case 22:
                int wrappedValue = ((Wrapper) obj).value;
                return pl9.a;
            case 23:
                List list2 = (List) obj;
                return pl9.a;
            case 24:
                int wrappedValue2 = ((Wrapper) obj).value;
                return pl9.a;
            case 25:
                Descriptor descriptor = (Descriptor) obj;
                descriptor.getClass();
                // Cases 25 to 27 return the input unchanged after checking its type and that it is
                // non-null.
                return descriptor;
            case 26:
                Element element = (Element) obj;
                element.getClass();
                return element;
            case 27:
                Entry entry = (Entry) obj;
                entry.getClass();
                return entry;
            case 28:
                Member member = (Member) obj;
                member.getClass();
                // True only for Members that are Descriptors.
                return Boolean.valueOf(member instanceof Descriptor);
            default:
                Member member2 = (Member) obj;
                member2.getClass();
                // Used by NOT_AP1 and any kind above 28: true unless the member is a
                // TrackingState.
                return Boolean.valueOf(true ^ (member2 instanceof TrackingState));
        }
    }
}
