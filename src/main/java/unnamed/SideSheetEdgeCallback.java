/*
 * Sheet geometry for one side, chosen by edge. Edge 0 uses the view's left side, leftMargin and
 * positions built from behavior.n, behavior.o and behavior.l. Any other value mirrors this against
 * behavior.m, using the right side and rightMargin. Every override is a two-way switch on edge, so
 * the two sides stay consistent only if both branches are changed together. Fields of the given
 * SideSheetBehavior are read afresh on every call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeCallback extends AppHelpers {
   public final int edge;
   public final SideSheetBehavior behavior;

   public SideSheetEdgeCallback(SideSheetBehavior behavior, int edge) {
      super();
      this.edge = edge;
      this.behavior = behavior;
   }

   @Override
   public final boolean canDragView(View view, float velocity) {
      float position;
      switch (this.edge) {
         case 0:
            position = view.getLeft();
            position += velocity * this.behavior.k;
            if (Math.abs(position) > 0.5F) {
               return true;
            }
            break;
         default:
            position = view.getRight();
            position += velocity * this.behavior.k;
            if (Math.abs(position) > 0.5F) {
               return true;
            }
      }

      return false;
   }

   @Override
   public final int getMarginStart(ViewGroup.MarginLayoutParams params) {
      switch (this.edge) {
         case 0:
            return params.leftMargin;
         default:
            return params.rightMargin;
      }
   }

   @Override
   public final float dimensionToDp(int value) {
      switch (this.edge) {
         case 0:
            float expanded = this.getExpandedHeight();
            return (value - expanded) / (this.getScrollRange() - expanded);
         default:
            float parentWidth = this.behavior.m;
            return (parentWidth - value) / (parentWidth - this.getScrollRange());
      }
   }

   @Override
   public final void setMarginStart(ViewGroup.MarginLayoutParams params, int margin) {
      switch (this.edge) {
         case 0:
            params.leftMargin = margin;
            break;
         default:
            params.rightMargin = margin;
      }
   }

   @Override
   public final void setMargins(ViewGroup.MarginLayoutParams params, int position, int margin) {
      switch (this.edge) {
         case 0:
            if (position <= this.behavior.m) {
               params.leftMargin = margin;
            }
            break;
         default:
            int parentWidth = this.behavior.m;
            if (position <= parentWidth) {
               params.rightMargin = parentWidth - position;
            }
      }
   }

   @Override
   public final int getMarginEnd(ViewGroup.MarginLayoutParams params) {
      switch (this.edge) {
         case 0:
            return params.leftMargin;
         default:
            return params.rightMargin;
      }
   }

   @Override
   public final int getScrollRange() {
      SideSheetBehavior behavior;
      switch (this.edge) {
         case 0:
            behavior = this.behavior;
            // Both sides clamp the range at 0, so it is never negative.
            return Math.max(0, behavior.n + behavior.o);
         default:
            behavior = this.behavior;
            return Math.max(0, behavior.m - behavior.l - behavior.o);
      }
   }

   @Override
   public final int getExpandedHeight() {
      switch (this.edge) {
         case 0:
            SideSheetBehavior behavior = this.behavior;
            return -behavior.l - behavior.o;
         default:
            return this.behavior.m;
      }
   }

   @Override
   public final int getCollapsedHeight() {
      switch (this.edge) {
         case 0:
            return this.behavior.o;
         default:
            return this.behavior.m;
      }
   }

   @Override
   public final int getMaxScrollOffset() {
      switch (this.edge) {
         case 0:
            return -this.behavior.l;
         default:
            return this.getScrollRange();
      }
   }

   @Override
   public final int getViewOffset(View view) {
      switch (this.edge) {
         case 0:
            return view.getRight() + this.behavior.o;
         default:
            return view.getLeft() - this.behavior.o;
      }
   }

   @Override
   public final int getLayoutHeight(CoordinatorLayout layout) {
      switch (this.edge) {
         case 0:
            return layout.getLeft();
         default:
            return layout.getRight();
      }
   }

   @Override
   public final int getCurrentOffset() {
      switch (this.edge) {
         case 0:
            return 1;
         default:
            return 0;
      }
   }

   @Override
   public final boolean isFlingAllowed(float velocity) {
      switch (this.edge) {
         case 0:
            if (velocity > 0.0F) {
               return true;
            }
            break;
         default:
            if (velocity < 0.0F) {
               return true;
            }
      }

      return false;
   }

   @Override
   public final boolean canScrollView(View view) {
      switch (this.edge) {
         case 0:
            if (view.getRight() < (this.getScrollRange() - this.getExpandedHeight()) / 2) {
               return true;
            }
            break;
         default:
            if (view.getLeft() > (this.getScrollRange() + this.behavior.m) / 2) {
               return true;
            }
      }

      return false;
   }

   @Override
   public final boolean shouldSettle(float velocityX, float velocityY) {
      switch (this.edge) {
         case 0:
            if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F) {
               return true;
            }
            break;
         default:
            if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0F) {
               return true;
            }
      }

      return false;
   }
}
