/*
 * Insets builder subclass whose setInsets converts index through InsetsFlags.toFlags and insets to
 * their platform form, then passes both to platformBuilder.
 */
package unnamed;

public class InsetsApplier extends InsetsBase{

    public InsetsApplier(){}

    @Override
    public void setInsets(int index, InsetsCompat insets){
        platformBuilder.setInsets(InsetsFlags.toFlags(index), insets.toPlatformInsets());
    }

    public InsetsApplier(InsetsSnapshot snapshot){
        super(snapshot);
    }

}
