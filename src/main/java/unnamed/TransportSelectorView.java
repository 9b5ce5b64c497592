/*
 * Vertical picker of transportation types backed by a RecyclerView. The constructor creates the
 * lazy UI binding, stores the list, builds the adapter and finds the preselected entry. It then
 * inflates the layout into itself and attaches the adapter. The binding is only resolved on the
 * first getUi call, which comes after inflation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import dk.valviza.nda.core.dialog.TransportationType;

import java.util.Iterator;
import java.util.List;

public final class TransportSelectorView extends LinearLayout {
   public final List<TransportationType> transports;
   public final TransportAdapter adapter;
   /**
    * Stays 0 when no entry is selected or the list is null.
    */
   public int selectedIndex;
   public final LazyValue uiLazy;

   public TransportSelectorView(FragmentActivity context, List<TransportationType> transports) {
      super(context);
      SwitchTask uiFactory = new SwitchTask(15, this);
      this.uiLazy = new LazyValue(uiFactory);
      this.transports = transports;
      this.adapter = new TransportAdapter(context, transports, this);
      this.updateSelection();
      // Inflation must precede getUi so that the recyclerView in the binding exists.
      Object inflaterService = this.getContext().getSystemService("layout_inflater");
      ((LayoutInflater) inflaterService).inflate(2131558447, this);
      this.getUi().recyclerView.setAdapter(this.adapter);
   }

   /**
    * Scans every entry and keeps the last selected index: for selections false, true, true the
    * result is 2. Null entries are skipped.
    */
   public final void updateSelection() {
      List<TransportationType> transports = this.transports;
      if (transports != null) {
         int index = 0;
         Iterator<TransportationType> iterator = transports.iterator();

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            // Guards against the int counter wrapping past Integer.MAX_VALUE.
            if (index < 0) {
               ArrayHelper.onIndexOverflow();
               throw null;
            }
            TransportationType type = (TransportationType) item;
            List<TransportationType> current = this.transports;
            if (current != null) {
               // Reads the entry again through get(index); for a non-random-access list each step
               // costs a traversal.
               TransportationType candidate = current.get(index);
               if (candidate != null && candidate.getSelected()) {
                  this.selectedIndex = index;
               }
            }
            index = next;
         }
      }

   }

   private final UiBinding getUi() {
      return (UiBinding) this.uiLazy.getValue();
   }

   public final int getSelectedPosition() {
      return this.selectedIndex;
   }
}
