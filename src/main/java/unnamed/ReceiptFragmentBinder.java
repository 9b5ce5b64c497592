package unnamed;

/**
 * BaseFragmentBinder subclass that adds nothing to its base class.
 */
public final class ReceiptFragmentBinder extends BaseFragmentBinder {

}
