/*
 * Draws a vertical timeline of a journey: a stop row for each boarding point plus the final
 * destination, a header row for each leg between them, a dot beside every stop row, a line between
 * consecutive dots, and an arrow that marks how far along the journey the current time is. setup
 * builds the rows and dots, chains them top to bottom with a ConstraintSet, and then posts
 * rebuildLineViews, which adds the lines and places the arrow through updateProgressArrow. Tapping
 * a header that has intermediate stops calls toggleTrip, which inserts or removes a stop list in
 * the chain and keeps rowViews, expandedTrips and expandArrows in step. These index-aligned lists
 * are the state every method relies on, so setup must run before a trip is toggled or the progress
 * is updated.
 */
package dk.valviza.nda.core.feature.journey.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;

import androidx.core.content.res.ResourcesCompat;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.TransportIconMapper;
import dk.valviza.nda.core.extension.TextViewExtensionsKt;
import dk.valviza.nda.core.feature.common.items.StopItem;
import dk.valviza.nda.core.feature.common.items.TripItem;
import dk.valviza.nda.core.utils.DateUtils;
import dk.valviza.nda.core.utils.DistanceFormatter;
import dk.valviza.nda.repo.model.journey.Transport;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import unnamed.JourneyState;


public class VerticalJourneyDetailWidget extends ConstraintLayout {
   /**
    * Set once in initViews and reused for every inflated row. setup and toggleTrip throw an
    * uninitialized-property exception if it is still null.
    */
   public LayoutInflater layoutInflater;
   /**
    * Legs of the journey in display order, as last passed to setup. Trip index i lines up with
    * entry i of contentViews, mainDotViews and expandArrows.
    */
   public List trips;
   /**
    * Indices of the trips whose intermediate stop list is currently inserted. setup clears it,
    * toggleTrip adds or removes one index per tap, and updateProgressArrow reads it to choose
    * between coarse and per-stop geometry.
    */
   public final LinkedHashSet expandedTrips;
   /**
    * Shows scheduled and adjusted times as 24-hour hours and minutes, for example 14:05. Stop rows
    * and intermediate stop rows both use it.
    */
   public final DateTimeFormatter timeFormatter;
   /**
    * Every chained row in top-to-bottom order. For n trips this is stop 0, header 0, stop 1,
    * header 1, and so on up to header n-1 and stop n, which makes 2n+1 entries. Each expanded trip
    * adds its stop list directly after its header.
    */
   public List rowViews;
   /**
    * Only the stop rows from rowViews, n+1 of them for n trips. Entry i is the row above trip i's
    * header, and the last entry is the final destination.
    */
   public List contentViews;
   /**
    * One dot per entry of contentViews, in the same order, each centred on its stop row.
    */
   public List mainDotViews;
   /**
    * Connector views between consecutive dots, one per trip, built by rebuildLineViews after
    * setup.
    */
   public List lineViews;
   /**
    * Padded down by the computed progress offset in updateProgressArrow. It also supplies the
    * height used for one journey state.
    */
   public FrameLayout progressLineContainer;
   public ImageView progressArrow;
   /**
    * Each lazy value below is resolved from the constructor's context or resources on first use
    * and then reused for every row.
    */
   public final Lazy typefaceRegularInit$delegate;
   public final Lazy typefaceBoldInit$delegate;
   public final Lazy textNormalColorInit$delegate;
   public final Lazy textDarkColorInit$delegate;
   public final Lazy trackTextNormalColorInit$delegate;
   public final Lazy attentionTextDarkColorInit$delegate;
   public final Lazy lineNormalColorInit$delegate;
   public final Lazy textSizeSmallInit$delegate;
   public final Lazy textSizeNormalInit$delegate;
   public final Lazy textSizeLargeInit$delegate;
   public final Lazy standardMarginInit$delegate;
   public final Lazy dotViewSizeInit$delegate;
   public final Lazy lineWidthInit$delegate;
   public final Lazy lineCapMarginInit$delegate;
   /**
    * Lazily created map from drawable resource id to the loaded Drawable, filled by loadDrawable.
    */
   public final Lazy drawableCache;
   /**
    * Expand chevrons, one per trip in trip order, so toggleTrip can swap the icon and the spoken
    * description for the tapped index.
    */
   public final ArrayList expandArrows;

   /**
    * These getters unwrap the lazy delegates. Colours and pixel sizes are stored boxed and are
    * unboxed here on every call.
    */
   private final Typeface getTypefaceRegular() {
      return (Typeface)this.typefaceRegularInit$delegate.getValue();
   }

   private final Typeface getTypefaceBold() {
      return (Typeface)this.typefaceBoldInit$delegate.getValue();
   }

   private final int getTextNormalColorInt() {
      return ((Number)this.textNormalColorInit$delegate.getValue()).intValue();
   }

   private final int getTextDarkColorInt() {
      return ((Number)this.textDarkColorInit$delegate.getValue()).intValue();
   }

   private final int getTrackTextNormalColorInt() {
      return ((Number)this.trackTextNormalColorInit$delegate.getValue()).intValue();
   }

   private final int getAttentionTextDarkColorInt() {
      return ((Number)this.attentionTextDarkColorInit$delegate.getValue()).intValue();
   }

   private final int getLineNormalColorInt() {
      return ((Number)this.lineNormalColorInit$delegate.getValue()).intValue();
   }

   private final float getTextSizeSmallPx() {
      return ((Number)this.textSizeSmallInit$delegate.getValue()).floatValue();
   }

   private final float getTextSizeNormalPx() {
      return ((Number)this.textSizeNormalInit$delegate.getValue()).floatValue();
   }

   private final float getTextSizeLargePx() {
      return ((Number)this.textSizeLargeInit$delegate.getValue()).floatValue();
   }

   private final int getStandardMarginPx() {
      return ((Number)this.standardMarginInit$delegate.getValue()).intValue();
   }

   private final int getDotViewSizePx() {
      return ((Number)this.dotViewSizeInit$delegate.getValue()).intValue();
   }

   private final int getLineWidthPx() {
      return ((Number)this.lineWidthInit$delegate.getValue()).intValue();
   }

   private final int getLineCapMarginPx() {
      return ((Number)this.lineCapMarginInit$delegate.getValue()).intValue();
   }

   /**
    * Integer division, so an odd dot size rounds down: a 15 px dot gives a radius of 7.
    */
   public static int getDotRadiusPx(VerticalJourneyDetailWidget $this) {
      return $this.getDotViewSizePx() / 2;
   }

   /**
    * Inflates the static layout into this view and keeps references to the progress container and
    * the arrow. The progress_line view is only looked up, so if it is missing, getClass throws
    * NullPointerException here.
    */
   public final void initViews(Context context) {
      LayoutInflater inflater = LayoutInflater.from(context);
      inflater.getClass();
      this.layoutInflater = inflater;
      inflater.inflate(R.layout.widget_vertical_journey_detail, this);
      View container = this.findViewById(R.id.progress_line_container);
      container.getClass();
      this.progressLineContainer = (FrameLayout)container;
      this.findViewById(R.id.progress_line).getClass();
      View arrow = this.findViewById(R.id.journey_arrow_south);
      arrow.getClass();
      this.progressArrow = (ImageView)arrow;
      FrameLayout lineContainer = this.progressLineContainer;
      if(lineContainer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressLineContainer");
         throw (RuntimeException)null;
      } else {
         // A null outline provider stops the container from casting an elevation shadow. Z 2 keeps
         // it above the dots and the lines.
         lineContainer.setOutlineProvider(null);
         lineContainer.setZ(2.0F);
      }
   }

   /**
    * Returns the cached Drawable for the id and loads it through the context on a miss. A null
    * load is not cached, so it is retried on each call. Every caller gets the same Drawable
    * instance for a given id, so all dots that show journey_dot share one object.
    */
   public final Drawable loadDrawable(int drawableResId) {
      Context context = this.getContext();
      context.getClass();
      Lazy cache = this.drawableCache;
      cache.getClass();
      // The first getValue call creates the empty map, and later calls return the same map.
      LinkedHashMap drawables = (LinkedHashMap)cache.getValue();
      Drawable drawable = (Drawable)drawables.get(drawableResId);
      if(drawable == null) {
         Drawable newValue = context.getDrawable(drawableResId);
         if(newValue != null) {
            drawables.put(drawableResId, newValue);
            return newValue;
         }

         return null;
      }

      return drawable;
   }

   public final List<TripItem> getTrips() {
      return this.trips;
   }

   /**
    * Only replaces the list and rebuilds no views; call setup to render new trips. A null list
    * throws NullPointerException from getClass.
    */
   public final void setTrips(List<TripItem> list) {
      list.getClass();
      this.trips = list;
   }

   /**
    * Returns the live set rather than a copy, so a caller that changes it changes the state
    * toggleTrip and updateProgressArrow read.
    */
   public final Set<Integer> getExpandedTrips() {
      return this.expandedTrips;
   }

   public final List<View> getRowViews() {
      return this.rowViews;
   }

   /**
    * As with setTrips, this only swaps the reference. toggleTrip and updateProgressArrow locate
    * headers and stop lists by their position in this list.
    */
   public final void setRowViews(List<? extends View> list) {
      list.getClass();
      this.rowViews = list;
   }

   public final List<ImageView> getMainDotViews() {
      return this.mainDotViews;
   }

   public final void setMainDotViews(List<? extends ImageView> list) {
      list.getClass();
      this.mainDotViews = list;
   }

   public final List<View> getLineViews() {
      return this.lineViews;
   }

   public final void setLineViews(List<? extends View> list) {
      list.getClass();
      this.lineViews = list;
   }

   /**
    * Rebuilds the whole timeline for the given trips. Each trip adds a stop row, a dot and a
    * header, and the last trip also adds the destination row and its dot. The rows are then
    * chained top to bottom in one ConstraintSet, and the lines are built in a posted call.
    */
   public void setup(List<TripItem> trips) {
      trips.getClass();
      // The expansion state and the chevrons refer to the old trips' indices, so both are reset
      // before new entries are added.
      this.expandedTrips.clear();
      ArrayList expandArrows = this.expandArrows;
      expandArrows.clear();

      // rowViews also holds any stop lists that toggleTrip inserted, so those are removed with the
      // rows. contentViews is not emptied here; it is replaced when the chain is applied.
      Iterator iterator = this.rowViews.iterator();
      while(iterator.hasNext()) {
         this.removeView((View)iterator.next());
      }

      this.rowViews = CollectionsKt.emptyList();
      iterator = this.mainDotViews.iterator();

      while(iterator.hasNext()) {
         this.removeView((ImageView)iterator.next());
      }

      this.mainDotViews = CollectionsKt.emptyList();
      iterator = this.lineViews.iterator();

      while(iterator.hasNext()) {
         this.removeView((View)iterator.next());
      }

      this.lineViews = CollectionsKt.emptyList();
      this.trips = trips;
      ArrayList newRowViews = new ArrayList();
      ArrayList contentRows = new ArrayList();
      ArrayList newDotViews = new ArrayList();
      int tripCount = trips.size();

      for(int index = 0; index < tripCount; ++index) {
         TripItem trip = trips.get(index);
         LayoutInflater inflater = this.layoutInflater;
         if(inflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInflater");
            throw (RuntimeException)null;
         }

         // With attachToRoot false, inflate uses this view only to build layout params, and
         // addView below attaches the row. The generated id is needed because ConstraintSet
         // connects views by id.
         View stopRow = inflater.inflate(R.layout.view_vertical_journey_stop, this, false);
         stopRow.setId(View.generateViewId());
         stopRow.setFocusable(true);
         // Transfer and walking legs start at the previous trip's arrival stop
         if(index > 0 && (Intrinsics.areEqual(trip.getTransport().getId(), "SKIFT") || Intrinsics.areEqual(trip.getTransport().getId(), "GAA"))) {
            this.bindStopRow(stopRow, trips.get(index - 1).getDestination());
         } else {
            this.bindStopRow(stopRow, trip.getOrigin());
         }

         this.addView(stopRow);
         newRowViews.add(stopRow);
         contentRows.add(stopRow);
         Context context = this.getContext();
         context.getClass();
         ImageView dotView = createDotView(context, this.getDotViewSizePx());
         // The first stop and the final destination use the end dot, and every other stop row uses
         // the plain dot. With 3 trips the column reads end, dot, dot, end.
         dotView.setImageDrawable(this.loadDrawable(index == 0?R.drawable.journey_dot_end:R.drawable.journey_dot));
         this.addView(dotView);
         newDotViews.add(dotView);
         View topDivider = stopRow.findViewById(R.id.stop_top_divider);
         topDivider.getClass();
         // The first row has no divider above it.
         topDivider.setVisibility(index != 0?View.VISIBLE:View.GONE);
         LayoutInflater headerInflater = this.layoutInflater;
         if(headerInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInflater");
            throw (RuntimeException)null;
         }

         View header = headerInflater.inflate(R.layout.view_vertical_journey_info, this, false);
         TextView tvDirection = (TextView)header.findViewById(R.id.info_end_location_text);
         tvDirection.getClass();
         // The direction text is styled before binding. bindTripHeader may hide it again for legs
         // with id GAA or SKIFT.
         TextViewExtensionsKt.setStyle(tvDirection, this.getTypefaceRegular(), this.getTextNormalColorInt(), this.getTextSizeNormalPx());
         header.setId(View.generateViewId());
         header.setFocusable(true);
         View expandArrow = (ImageView)header.findViewById(R.id.btn_expand);
         // Binding must happen before the visibility check below, because bindTripHeader decides
         // whether the chevron shows. It shows only for other legs whose transits list is not
         // empty.
         this.bindTripHeader(header, trip);
         expandArrow.getClass();
         // Only headers with a visible chevron get a click listener. The index is copied into an
         // effectively final local so the lambda can capture it.
         if(expandArrow.getVisibility() == View.VISIBLE) {
            final int tripIndex = index;
            header.setOnClickListener(v -> toggleTrip(this, tripIndex));
         }

         // Added for every trip, even when hidden, so expandArrows stays aligned with trip
         // indices.
         expandArrows.add(expandArrow);
         this.addView(header);
         newRowViews.add(header);
         // After the last trip's header, the destination stop row and its end dot are added, so n
         // trips give n+1 stop rows and n+1 dots.
         if(index == trips.size() - 1) {
            LayoutInflater lastInflater = this.layoutInflater;
            if(lastInflater == null) {
               Intrinsics.throwUninitializedPropertyAccessException("layoutInflater");
               throw (RuntimeException)null;
            }

            View lastRow = lastInflater.inflate(R.layout.view_vertical_journey_stop, this, false);
            lastRow.setId(View.generateViewId());
            lastRow.setFocusable(true);
            this.bindStopRow(lastRow, trip.getDestination());
            this.addView(lastRow);
            newRowViews.add(lastRow);
            contentRows.add(lastRow);
            Context lastContext = this.getContext();
            lastContext.getClass();
            ImageView lastDot = createDotView(lastContext, this.getDotViewSizePx());
            lastDot.setImageDrawable(this.loadDrawable(R.drawable.journey_dot_end));
            this.addView(lastDot);
            newDotViews.add(lastDot);
         }
      }

      // Cloning captures the current constraints of all children, including the static ones from
      // the inflated layout, so applyTo keeps them as they were.
      ConstraintSet editor = new ConstraintSet();
      editor.clone(this);
      ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(newRowViews, 10));
      for(View view : (ArrayList<View>)newRowViews) {
         ids.add(Integer.valueOf(view.getId()));
      }

      // A chain needs at least 2 ids. One trip yields 3 (stop, header, stop). An empty trips list
      // yields none and ends in the throw below, after the old rows have already been removed.
      int[] chainIds = CollectionsKt.toIntArray(ids);
      if(chainIds.length >= 2) {
         int firstId = chainIds[0];
         // Packed style keeps the rows stacked with no space spread between them. The style is set
         // on the chain head, the first row.
         editor.setVerticalChainStyle(firstId, ConstraintSet.CHAIN_PACKED);
         editor.connect(chainIds[0], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);

         // Each adjacent pair is linked in both directions, top of the current row to bottom of
         // the previous and back. That two-way link is what makes ConstraintLayout treat the rows
         // as one vertical chain.
         for(int i = 1; i < chainIds.length; ++i) {
            int currentId = chainIds[i];
            int previous = i - 1;
            editor.connect(currentId, ConstraintSet.TOP, chainIds[previous], ConstraintSet.BOTTOM, 0);
            editor.connect(chainIds[previous], ConstraintSet.BOTTOM, chainIds[i], ConstraintSet.TOP, 0);
         }

         // Tying the last row to the parent bottom closes the chain at both ends.
         editor.connect(chainIds[chainIds.length - 1], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
         View startGuideline = (Guideline)this.findViewById(R.id.guide_container_line_start);
         View endGuideline = (Guideline)this.findViewById(R.id.guide_container_line_end);
         int rowCount = contentRows.size();

         // contentRows and newDotViews were filled together, so index i pairs each stop row with
         // its dot. Tying the dot's top and bottom to the row centres it vertically, and tying its
         // start and end to the two guidelines centres it in the line column.
         for(int i = 0; i < rowCount; ++i) {
            View row = (View)contentRows.get(i);
            View dot = (View)newDotViews.get(i);
            editor.connect(dot.getId(), ConstraintSet.TOP, row.getId(), ConstraintSet.TOP);
            editor.connect(dot.getId(), ConstraintSet.BOTTOM, row.getId(), ConstraintSet.BOTTOM);
            editor.connect(dot.getId(), ConstraintSet.START, startGuideline.getId(), ConstraintSet.START);
            editor.connect(dot.getId(), ConstraintSet.END, endGuideline.getId(), ConstraintSet.END);
         }

         editor.applyTo(this);
         // These lists become the shared state that toggleTrip and updateProgressArrow index into.
         this.rowViews = CollectionsKt.toList(newRowViews);
         this.contentViews = CollectionsKt.toList(contentRows);
         this.mainDotViews = CollectionsKt.toList(newDotViews);
         // The lines are added in a posted call rather than inline. rebuildLineViews also places
         // the progress arrow, which reads view positions.
         this.post(() -> rebuildLineViews(this, trips));
         return;
      }

      throw new IllegalArgumentException("must have 2 or more widgets in a chain");
   }

   /**
    * Binds one header in one of three ways. Legs with id GAA show a walk badge with an optional
    * duration and a distance line. Legs with id SKIFT show only a transfer badge. All other legs
    * show a badge styled from the Transport's colour and badge-type fields, plus the direction
    * text. In setup each header is bound once, right after inflation.
    */
   public void bindTripHeader(View view, TripItem trip) {
      trip.getClass();
      // A null distance counts as 0, which hides the walk distance line further down.
      int walkDistance = trip.getDistance() != null ? trip.getDistance() : 0;
      ImageView ivTransportIcon = (ImageView)view.findViewById(R.id.transport_icon);
      TextView tvBadge = (TextView)view.findViewById(R.id.info_badge);
      TextView tvDirection = (TextView)view.findViewById(R.id.info_end_location_text);
      View ivBadgeIcon = (ImageView)view.findViewById(R.id.info_towards_icon);
      View ivExpandArrow = (ImageView)view.findViewById(R.id.btn_expand);
      TextView tvWalkInfo = (TextView)view.findViewById(R.id.info_walk_duration);
      Context context = view.getContext();
      context.getClass();
      Transport transport = trip.getTransport();
      // The icon is chosen from both the icon field and the transport id, but its spoken text
      // comes from the icon field alone.
      ivTransportIcon.setImageDrawable(TransportIconMapper.INSTANCE.getTransportDrawable(context, transport.getIcon(), transport.getId()));
      Context descriptionContext = view.getContext();
      descriptionContext.getClass();
      ivTransportIcon.setContentDescription(TransportIconMapper.INSTANCE.getTransportIconText(descriptionContext, transport.getIcon(), true));
      if(Intrinsics.areEqual(transport.getId(), "GAA")) {
         ivExpandArrow.getClass();
         ivExpandArrow.setVisibility(View.GONE);
         ivBadgeIcon.getClass();
         ivBadgeIcon.setVisibility(View.GONE);
         tvDirection.getClass();
         tvDirection.setVisibility(View.GONE);
         tvWalkInfo.getClass();
         // The distance line shows only for a positive distance. walkText is still formatted when
         // it stays hidden.
         tvWalkInfo.setVisibility(walkDistance > 0?View.VISIBLE:View.GONE);
         tvBadge.getClass();
         Integer walkDuration = trip.getDuration();
         Context walkContext = view.getContext();
         walkContext.getClass();
         String walkText = DistanceFormatter.INSTANCE.format((long)walkDistance, false);
         Context badgeContext = tvBadge.getContext();
         Resources resources = tvBadge.getResources();
         tvBadge.setTextColor(badgeContext.getColor(R.color.transport_badge_text));
         tvBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.transport_badge_text_size_small));
         tvBadge.setTypeface(ResourcesCompat.getFont(badgeContext, R.font.via_office_medium));
         String gaaBadgeText = badgeContext.getString(R.string.tc_output_walk_badge_title);
         gaaBadgeText.getClass();
         String gaaContentDesc = badgeContext.getString(R.string.tc_output_walk_badge_title);
         gaaContentDesc.getClass();
         // Without a duration the badge shows the title alone. The duration text is built twice,
         // with false for the visible text and true for the content description.
         if(walkDuration != null) {
            gaaBadgeText = gaaBadgeText + " " + DateUtils.INSTANCE.getDurationFromMinutes(walkDuration.intValue(), walkContext, false);
            gaaContentDesc = gaaContentDesc + " " + DateUtils.INSTANCE.getDurationFromMinutes(walkDuration.intValue(), walkContext, true);
         }

         tvBadge.setText(gaaBadgeText);
         tvBadge.setContentDescription(gaaContentDesc);
         tvWalkInfo.setText(walkText);
         return;
      }

      if(Intrinsics.areEqual(transport.getId(), "SKIFT")) {
         ivExpandArrow.getClass();
         ivExpandArrow.setVisibility(View.GONE);
         ivBadgeIcon.getClass();
         ivBadgeIcon.setVisibility(View.GONE);
         tvDirection.getClass();
         tvDirection.setVisibility(View.GONE);
         tvWalkInfo.getClass();
         tvWalkInfo.setVisibility(View.GONE);
         tvBadge.getClass();
         Context badgeContext = tvBadge.getContext();
         Resources resources = tvBadge.getResources();
         tvBadge.setTextColor(badgeContext.getColor(R.color.transport_badge_text));
         tvBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.transport_badge_text_size_small));
         tvBadge.setTypeface(ResourcesCompat.getFont(badgeContext, R.font.via_office_medium));
         tvBadge.setText(tvBadge.getContext().getString(R.string.tc_output_transfer_badge_title));
         return;
      }

      ivExpandArrow.getClass();
      // The chevron, and with it the click listener added in setup, appears only when the leg has
      // intermediate stops.
      ivExpandArrow.setVisibility(!trip.getTransits().isEmpty()?View.VISIBLE:View.GONE);
      tvBadge.getClass();
      Context badgeContext = tvBadge.getContext();
      Resources resources = tvBadge.getResources();
      tvBadge.setGravity(Gravity.CENTER);
      // Black is the text colour used when badgeTextColor is absent or cannot be parsed.
      int defaultTextColor = Color.BLACK;
      tvBadge.setTextColor(Color.BLACK);
      tvBadge.setSingleLine(true);
      tvBadge.setText(transport.getLongBadgeText());
      tvBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.transport_badge_text_size_small));
      tvBadge.setTypeface(ResourcesCompat.getFont(badgeContext, R.font.via_office_demi_r));
      String badgeTextColor = transport.getBadgeTextColor();
      Integer textColor;
      // Color.parseColor throws for strings it does not recognise. The catch turns such a value
      // into null so the default applies. A value like #FF0000 parses to opaque red.
      if(badgeTextColor != null) {
         try {
            textColor = Color.parseColor(badgeTextColor);
         } catch (Throwable e) {
            textColor = null;
         }
      } else {
         textColor = null;
      }

      tvBadge.setTextColor(textColor != null?textColor.intValue():defaultTextColor);
      String colorCode = transport.getColorCode();
      Integer backgroundColor;
      if(colorCode != null) {
         try {
            backgroundColor = Color.parseColor(colorCode);
         } catch (Throwable e) {
            backgroundColor = null;
         }
      } else {
         backgroundColor = null;
      }

      // The background uses the parsed colorCode, or transport_badge_background when colorCode is
      // absent or cannot be parsed.
      tvBadge.setBackgroundColor(backgroundColor != null?backgroundColor.intValue():badgeContext.getColor(R.color.transport_badge_background));
      String badgeType = transport.getBadgeType();
      // A null or unrecognised badge type keeps the badge's inflated size and padding. -2 is
      // ViewGroup.LayoutParams.WRAP_CONTENT, so rectangle, icon and squircle badges grow with
      // their text at a fixed height, while square and circle badges have equal fixed sides. The
      // padding values are raw pixels.
      if(badgeType != null) {
         int badgeSize = resources.getDimensionPixelSize(R.dimen.journey_badge_size);
         switch(badgeType) {
         case "rectangle":
            tvBadge.getLayoutParams().width = -2;
            tvBadge.getLayoutParams().height = badgeSize;
            tvBadge.setPadding(16, 0, 16, 0);
            break;
         case "circle":
            int circleSize = resources.getDimensionPixelSize(R.dimen.journey_badge_circle_size);
            tvBadge.getLayoutParams().width = circleSize;
            tvBadge.getLayoutParams().height = circleSize;
            // setBackground replaces the background colour set above with the circle drawable. The
            // colour is then applied by recolouring the drawable, but only when it is a
            // GradientDrawable; otherwise the circle keeps its own colour.
            tvBadge.setBackground(badgeContext.getDrawable(R.drawable.bg_transport_badge_circle));
            String circleColorCode = transport.getColorCode();
            Integer circleColor;
            if(circleColorCode != null) {
               try {
                  circleColor = Color.parseColor(circleColorCode);
               } catch (Throwable e) {
                  circleColor = null;
               }
            } else {
               circleColor = null;
            }

            if(circleColor != null) {
               int colorValue = circleColor.intValue();
               Drawable background = tvBadge.getBackground();
               GradientDrawable gradient = null;
               if(background instanceof GradientDrawable) {
                  gradient = (GradientDrawable)background;
               }

               if(gradient != null) {
                  gradient.setColor(colorValue);
               }
            }
            break;
         case "icon":
            tvBadge.getLayoutParams().width = -2;
            tvBadge.getLayoutParams().height = badgeSize;
            tvBadge.setPadding(16, 0, 16, 0);
            // Icon badges show the transport id as their text in place of the long badge text.
            tvBadge.setText(transport.getId());
            break;
         case "squircle":
            tvBadge.getLayoutParams().width = -2;
            tvBadge.getLayoutParams().height = badgeSize;
            tvBadge.setPadding(16, 0, 16, 0);
            break;
         case "square":
            tvBadge.getLayoutParams().width = badgeSize;
            tvBadge.getLayoutParams().height = badgeSize;
            break;
         default:
            break;
         }
      }

      tvDirection.getClass();
      // The direction text shows when present and is hidden when it is null. The walk distance
      // line never shows for these legs.
      setTextOrHide(tvDirection, transport.getDirection());
      tvWalkInfo.getClass();
      tvWalkInfo.setVisibility(View.GONE);
   }

   /**
    * Fills a stop row with the stop name, an optional track, the scheduled time and an optional
    * adjusted time, and builds one spoken description for the whole row. Every chained stop row,
    * including the destination, is bound here.
    */
   public final void bindStopRow(View stopRowView, StopItem stop) {
      TextView tvStopName = (TextView)stopRowView.findViewById(R.id.stop_name_text);
      TextView tvTrack = (TextView)stopRowView.findViewById(R.id.stop_track_text);
      TextView tvTime = (TextView)stopRowView.findViewById(R.id.stop_time_text);
      TextView tvActual = (TextView)stopRowView.findViewById(R.id.stop_time_adjustment_text);
      String stopName = stop.getName();
      LocalDateTime actualTime = stop.getAdjustedTime();
      tvStopName.setText(stopName);
      TextViewExtensionsKt.setStyle(tvStopName, this.getTypefaceBold(), this.getTextDarkColorInt(), this.getTextSizeLargePx());
      tvTrack.getClass();
      String track = stop.getTrack();
      // The track is formatted through a string resource with the track as its argument. A null
      // track hides the view.
      setTextOrHide(tvTrack, track != null?stopRowView.getResources().getString(R.string.js_output_track_title, track):null);
      // A track change switches the track text to bold attention styling on the attention
      // background. Otherwise it gets regular styling in the track text colour.
      if(stop.getHasTrackChange()) {
         TextViewExtensionsKt.setStyle(tvTrack, this.getTypefaceBold(), this.getAttentionTextDarkColorInt(), this.getTextSizeSmallPx());
         tvTrack.setBackgroundColor(stopRowView.getContext().getColor(R.color.journey_attention_background));
      } else {
         TextViewExtensionsKt.setStyle(tvTrack, this.getTypefaceRegular(), this.getTrackTextNormalColorInt(), this.getTextSizeSmallPx());
      }

      LocalDateTime plannedTime = stop.getScheduledTime();
      DateTimeFormatter formatter = this.timeFormatter;
      String timeText;
      // A null scheduled time shows as a dash. When a stop is planned at 09:05 and adjusted to
      // 09:12, the row shows 09:05 struck through next to a bold 09:12 on the attention
      // background.
      if(plannedTime == null || (timeText = plannedTime.format(formatter)) == null) {
         timeText = "-";
      }

      tvTime.setText(timeText);
      TextViewExtensionsKt.setStyle(tvTime, this.getTypefaceRegular(), this.getTextNormalColorInt(), this.getTextSizeNormalPx());
      TextViewExtensionsKt.setStrikeThrough(tvTime, actualTime != null);
      tvActual.getClass();
      setTextOrHide(tvActual, actualTime != null?actualTime.format(formatter):null);
      if(actualTime != null) {
         TextViewExtensionsKt.setStyle(tvActual, this.getTypefaceBold(), this.getAttentionTextDarkColorInt(), this.getTextSizeNormalPx());
         tvActual.setBackgroundColor(stopRowView.getContext().getColor(R.color.journey_attention_background));
      }

      // The description reads the adjusted time when there is one and the scheduled time
      // otherwise, then the name and the track. A hidden track contributes empty text, because
      // TextView stores a null text as an empty string.
      CharSequence timeDescription = actualTime != null?tvActual.getText():tvTime.getText();
      CharSequence nameText = tvStopName.getText();
      CharSequence trackText = tvTrack.getText();
      stopRowView.setContentDescription(timeDescription + " " + nameText + " " + trackText + " ");
   }

   /**
    * Adds one line per trip between consecutive dots, positions the progress arrow, and then
    * constrains each line. There is one more dot than trips, so getOrNull returns null at the last
    * dot index and no line is made there: 3 trips give 4 dots and 3 lines.
    */
   public static void rebuildLineViews(VerticalJourneyDetailWidget $this, List trips) {
      List mainDotViews = $this.mainDotViews;
      ArrayList lineViews = new ArrayList();
      int dotCount = mainDotViews.size();

      for(int index = 0; index < dotCount; ++index) {
         TripItem trip = (TripItem)CollectionsKt.getOrNull(trips, index);
         if(trip != null) {
            Transport transport = trip.getTransport();
            Context context = $this.getContext();
            context.getClass();
            View lineView = new View(context);
            lineView.setId(View.generateViewId());
            // A height of 0 means match-constraint in ConstraintLayout, so the line's height comes
            // from its top and bottom connections below.
            lineView.setLayoutParams(new ConstraintLayout.LayoutParams($this.getLineWidthPx(), 0));
            lineView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            lineView.setZ(0.0F);
            // Legs with id GAA or SKIFT get the journey_line_walk drawable drawn on a software
            // layer (layer type 1). Other legs get a solid line in the normal line colour.
            if(!Intrinsics.areEqual(transport.getId(), "GAA") && !Intrinsics.areEqual(transport.getId(), "SKIFT")) {
               lineView.setBackgroundColor($this.getLineNormalColorInt());
            } else {
               lineView.setBackground(context.getDrawable(R.drawable.journey_line_walk));
               lineView.setLayerType(1, null);
            }

            $this.addView(lineView);
            lineViews.add(lineView);
         }
      }

      FrameLayout lineContainer = $this.progressLineContainer;
      if(lineContainer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressLineContainer");
         throw (RuntimeException)null;
      }

      // The arrow is placed before the lines are constrained. It reads dot and row positions only,
      // not the lines.
      $this.updateProgressArrow(trips, lineContainer, mainDotViews);
      ConstraintSet editor = new ConstraintSet();
      editor.clone($this);
      dotCount = mainDotViews.size();

      // Line i-1 runs from the top of dot i-1 to the bottom of dot i, inset by the cap margin at
      // both ends. It shares the start and end of the upper dot, so it is centred in the dot
      // column. Index 0 is skipped because there is no dot above it.
      for(int i = 0; i < dotCount; ++i) {
         if(i != 0) {
            int previous = i - 1;
            View lineView = (View)lineViews.get(previous);
            View topDot = (View)mainDotViews.get(previous);
            View bottomDot = (View)mainDotViews.get(i);
            editor.connect(lineView.getId(), ConstraintSet.TOP, topDot.getId(), ConstraintSet.TOP, $this.getLineCapMarginPx());
            editor.connect(lineView.getId(), ConstraintSet.START, topDot.getId(), ConstraintSet.START);
            editor.connect(lineView.getId(), ConstraintSet.END, topDot.getId(), ConstraintSet.END);
            editor.connect(lineView.getId(), ConstraintSet.BOTTOM, bottomDot.getId(), ConstraintSet.BOTTOM, $this.getLineCapMarginPx());
         }
      }

      editor.applyTo($this);
      // The new list replaces lineViews, and setup removes these views on its next rebuild.
      $this.lineViews = lineViews;
   }

   /**
    * Expands or collapses the intermediate stops of the trip at index. The header is found by
    * position in rowViews: the trip's stop row sits at some row r, its header at r+1, and r+2
    * holds either the inserted stop list when expanded or the next stop row when collapsed. An
    * index out of range, or a missing row, returns with nothing changed.
    */
   public static void toggleTrip(VerticalJourneyDetailWidget $this, int index) {
      Set expandedTrips = $this.expandedTrips;
      ArrayList expandArrows = $this.expandArrows;
      if(index >= 0 && index < $this.trips.size()) {
         TripItem trip = (TripItem)$this.trips.get(index);
         // The work happens on a mutable copy, which replaces rowViews only after the constraint
         // change has been applied.
         ArrayList rows = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) $this.rowViews);
         if(index >= 0 && index < $this.contentViews.size()) {
            int contentStartIndex = rows.indexOf((View)$this.contentViews.get(index));
            if(contentStartIndex != -1) {
               int headerIndex = contentStartIndex + 1;
               if(headerIndex < rows.size()) {
                  View insertAfter = (View)rows.get(headerIndex);
                  // Collapsing: the view at r+2 is the stop list inserted by an earlier expand.
                  if(expandedTrips.contains(index)) {
                     contentStartIndex += 2;
                     if(contentStartIndex < 0 || contentStartIndex >= rows.size()) {
                        return;
                     }

                     View contentView = (View)rows.get(contentStartIndex);
                     ConstraintSet editor = new ConstraintSet();
                     editor.clone($this);
                     int contentId = contentView.getId();
                     // The list's top and bottom neighbours are read from its constraints before
                     // they are cleared, so the neighbours can be linked to each other and the
                     // chain stays closed. For header H, list L and next stop S, H's bottom is
                     // tied to S's top and S's top to H's bottom.
                     if(editor.getConstraint(contentId) != null) {
                        ConstraintSet.Constraint details = editor.getConstraint(contentId);
                        if(details != null) {
                           ConstraintSet.Layout layout = details.layout;
                           int topId = layout.topToBottom;
                           int bottomId = layout.bottomToTop;
                           // Reconnect the neighbours of the removed view to each other
                           if(topId != ConstraintSet.UNSET || bottomId != ConstraintSet.UNSET) {
                              if(topId != ConstraintSet.UNSET && bottomId != ConstraintSet.UNSET) {
                                 editor.connect(topId, ConstraintSet.BOTTOM, bottomId, ConstraintSet.TOP, 0);
                                 editor.connect(bottomId, ConstraintSet.TOP, topId, ConstraintSet.BOTTOM, 0);
                              } else {
                                 // When only one side has a sibling neighbour, the code falls back
                                 // to the list's bottom-to-bottom target, and if that is unset, to
                                 // its top-to-top target.
                                 int bottomToBottom = layout.bottomToBottom;
                                 if(bottomToBottom != ConstraintSet.UNSET) {
                                    editor.connect(topId, ConstraintSet.BOTTOM, bottomToBottom, ConstraintSet.BOTTOM, 0);
                                 } else {
                                    int topToTop = layout.topToTop;
                                    if(topToTop != ConstraintSet.UNSET) {
                                       editor.connect(bottomId, ConstraintSet.TOP, topToTop, ConstraintSet.TOP, 0);
                                    }
                                 }
                              }
                           }

                           // The list's own top and bottom connections are cleared before applyTo.
                           // The view is then removed from the layout and from rows at the same
                           // index.
                           editor.clear(contentId, ConstraintSet.TOP);
                           editor.clear(contentId, ConstraintSet.BOTTOM);
                        }
                     } else {
                        editor.clear(contentId, ConstraintSet.TOP);
                        editor.clear(contentId, ConstraintSet.BOTTOM);
                     }

                     editor.applyTo($this);
                     $this.removeView(contentView);
                     rows.remove(contentStartIndex);
                     // The index leaves expandedTrips, and the chevron at that index switches to
                     // the down icon with the show-stops description.
                     expandedTrips.remove(index);
                     ((ImageView)expandArrows.get(index)).setImageDrawable($this.loadDrawable(R.drawable.ic_chevron_down));
                     ((ImageView)expandArrows.get(index)).setContentDescription($this.getResources().getString(R.string.jo_action_showstops_desc));
                  } else {
                     // Expanding: r+2 currently holds the next stop row, which becomes the view
                     // below the new list.
                     contentStartIndex += 2;
                     if(contentStartIndex < 0 || contentStartIndex >= rows.size()) {
                        return;
                     }

                     View insertBefore = (View)rows.get(contentStartIndex);
                     Context context = $this.getContext();
                     context.getClass();
                     LayoutInflater layoutInflater = $this.layoutInflater;
                     if(layoutInflater == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutInflater");
                        throw (RuntimeException)null;
                     }

                     List stops = trip.getTransits();
                     // The stop list is a vertical LinearLayout with the standard margin as
                     // padding above and below. One row is inflated into it for each transit stop,
                     // in the order of the transits list.
                     LinearLayout stopsLayout = new LinearLayout(context);
                     stopsLayout.setId(View.generateViewId());
                     stopsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                     stopsLayout.setOrientation(LinearLayout.VERTICAL);
                     stopsLayout.setPadding(0, $this.getStandardMarginPx(), 0, $this.getStandardMarginPx());

                     // Each intermediate row repeats the stop-row time logic at the small text
                     // size: a dash for a missing scheduled time, a strike-through when an
                     // adjusted time exists, and a description of the time followed by the name.
                     for(StopItem stop : (ArrayList<StopItem>)stops) {
                        View stopView = layoutInflater.inflate(R.layout.view_vertical_journey_transit, stopsLayout, false);
                        stopView.setId(View.generateViewId());
                        stopView.setFocusable(true);
                        DateTimeFormatter formatter = $this.timeFormatter;
                        TextView tvStopName = (TextView)stopView.findViewById(R.id.transit_name_text);
                        TextView tvTime = (TextView)stopView.findViewById(R.id.transit_time_text);
                        TextView tvActual = (TextView)stopView.findViewById(R.id.transit_time_adjustment_text);
                        ImageView ivStopIcon = (ImageView)stopView.findViewById(R.id.transit_dot_view);
                        String stopName = stop.getName();
                        LocalDateTime actualTime = stop.getAdjustedTime();
                        tvStopName.setText(stopName);
                        TextViewExtensionsKt.setStyle(tvStopName, $this.getTypefaceRegular(), $this.getTextDarkColorInt(), $this.getTextSizeSmallPx());
                        LocalDateTime plannedTime = stop.getScheduledTime();
                        String timeText;
                        if(plannedTime == null || (timeText = plannedTime.format(formatter)) == null) {
                           timeText = "-";
                        }

                        tvTime.setText(timeText);
                        TextViewExtensionsKt.setStyle(tvTime, $this.getTypefaceRegular(), $this.getTextNormalColorInt(), $this.getTextSizeSmallPx());
                        TextViewExtensionsKt.setStrikeThrough(tvTime, actualTime != null);
                        tvActual.getClass();
                        setTextOrHide(tvActual, actualTime != null?actualTime.format(formatter):null);
                        if(actualTime != null) {
                           TextViewExtensionsKt.setStyle(tvActual, $this.getTypefaceBold(), $this.getAttentionTextDarkColorInt(), $this.getTextSizeSmallPx());
                           tvActual.setBackgroundColor(stopView.getContext().getColor(R.color.journey_attention_background));
                        }

                        ivStopIcon.setImageDrawable($this.loadDrawable(R.drawable.journey_dot_transit));
                        CharSequence timeDescription = actualTime != null?tvActual.getText():tvTime.getText();
                        CharSequence nameText = tvStopName.getText();
                        stopView.setContentDescription(timeDescription + " " + nameText + " ");
                        stopsLayout.addView(stopView);
                     }

                     // The list is added as a child first so that its id is present in the cloned
                     // constraint set.
                     $this.addView(stopsLayout);
                     ConstraintSet editor = new ConstraintSet();
                     editor.clone($this);
                     int layoutId = stopsLayout.getId();
                     int aboveId = insertAfter.getId();
                     int belowId = insertBefore.getId();
                     // Id 0 is ConstraintSet.PARENT_ID. The stop list then attaches to the parent
                     // edge rather than a sibling, and the parent is not rewired.
                     editor.connect(layoutId, ConstraintSet.TOP, aboveId, aboveId == ConstraintSet.PARENT_ID?ConstraintSet.TOP:ConstraintSet.BOTTOM, 0);
                     editor.connect(layoutId, ConstraintSet.BOTTOM, belowId, belowId == ConstraintSet.PARENT_ID?ConstraintSet.BOTTOM:ConstraintSet.TOP, 0);
                     // Both neighbours are pointed at the list, replacing their direct link to
                     // each other, so header, list and next stop row form one chain segment.
                     if(aboveId != ConstraintSet.PARENT_ID) {
                        editor.connect(aboveId, ConstraintSet.BOTTOM, layoutId, ConstraintSet.TOP, 0);
                     }

                     if(belowId != ConstraintSet.PARENT_ID) {
                        editor.connect(belowId, ConstraintSet.TOP, layoutId, ConstraintSet.BOTTOM, 0);
                     }

                     editor.applyTo($this);
                     // Inserting at r+2 keeps rows in chain order: header, list, next stop row.
                     // updateProgressArrow relies on that position.
                     rows.add(contentStartIndex, stopsLayout);
                     expandedTrips.add(index);
                     ((ImageView)expandArrows.get(index)).setContentDescription($this.getResources().getString(R.string.jo_action_hidestops_desc));
                     ((ImageView)expandArrows.get(index)).setImageDrawable($this.loadDrawable(R.drawable.ic_chevron_up));
                  }

                  // The arrow is placed again in a posted call, because adding or removing a list
                  // shifts the rows below it.
                  $this.rowViews = rows;
                  $this.post(() -> $this.updateProgressArrow($this.trips, $this.progressLineContainer, $this.mainDotViews));
                  return;
               }
            }
         }
      }
   }

   /**
    * Places the arrow along the dot column for the current time. It picks the last trip whose
    * departure time is before now, classifies the journey, turns that into a vertical pixel
    * offset, pads the container by that offset and moves the arrow to match. The arrow is hidden
    * first and shown again only for the IN_PROGRESS state.
    */
   public final void updateProgressArrow(List trips, ViewGroup container, List mainDotViews) {
      ImageView arrow = this.progressArrow;
      if(arrow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressArrow");
         throw (RuntimeException)null;
      }

      arrow.setVisibility(View.GONE);
      Integer zero = 0;
      // The current wall-clock time in the device's default zone, as a LocalDateTime so it can be
      // compared directly with stop times.
      LocalDateTime now = ZonedDateTime.ofInstant(Calendar.getInstance().toInstant(), TimeZone.getDefault().toZoneId()).toLocalDateTime();
      // Last trip whose departure lies in the past
      ListIterator tripIterator = trips.listIterator(trips.size());
      Object found;
      LocalDateTime departureTime;
      do {
         if(!tripIterator.hasPrevious()) {
            found = null;
            break;
         }

         found = tripIterator.previous();
         departureTime = ((TripItem)found).getOrigin().getUsableTime();
      } while(departureTime == null || departureTime.compareTo(now) >= 0);

      TripItem currentTrip = (TripItem)found;
      int currentTripIndex = trips.indexOf(currentTrip);
      JourneyState inProgress = JourneyState.IN_PROGRESS;
      JourneyState journeyState;
      // With no departed trip the state is NOT_STARTED. When the departed trip is the last one,
      // the state is COMPLETED once its arrival has passed or is unknown. Every other departed
      // trip gives IN_PROGRESS.
      if(currentTrip != null) {
         if(currentTripIndex == CollectionsKt.getLastIndex(this.trips)) {
            LocalDateTime arrivalTime = currentTrip.getDestination().getUsableTime();
            if(arrivalTime == null || arrivalTime.compareTo(now) < 0) {
               journeyState = JourneyState.COMPLETED;
            } else {
               journeyState = inProgress;
            }
         } else {
            journeyState = inProgress;
         }
      } else {
         journeyState = JourneyState.NOT_STARTED;
      }

      // Offsets by ordinal: 0 gives 0, 2 uses the container's full height, and 1 interpolates
      // between the current trip's dot and the next dot.
      int ordinal = journeyState.ordinal();
      Pair position;
      if(ordinal != 0) {
         if(ordinal != 1) {
            if(ordinal != 2) {
               throw new NoWhenBranchMatchedException();
            }

            View lineContainer = this.progressLineContainer;
            if(lineContainer == null) {
               Intrinsics.throwUninitializedPropertyAccessException("progressLineContainer");
               throw (RuntimeException)null;
            }

            Integer containerHeight = lineContainer.getHeight();
            position = new Pair(journeyState, containerHeight);
         } else {
            // There is one more dot than trips, so both dots exist for any trip index. The
            // getOrNull guards fall back to offset 0 otherwise.
            View prevDot = (View)CollectionsKt.getOrNull(mainDotViews, currentTripIndex);
            if(prevDot == null) {
               position = new Pair(journeyState, zero);
            } else {
               View nextDot = (View)CollectionsKt.getOrNull(mainDotViews, currentTripIndex + 1);
               if(nextDot == null) {
                  position = new Pair(journeyState, zero);
               } else {
                  // Expanded list of intermediate stops for the current trip, if shown
                  ViewGroup drawableHolderView;
                  // Only an expanded current trip uses the finer per-stop geometry. Its stop list
                  // sits two rows after its stop row in rowViews; anything else there yields null
                  // and the coarse path.
                  if(this.expandedTrips.contains(currentTripIndex) && currentTripIndex >= 0 && currentTripIndex < this.contentViews.size()) {
                     View stopRow = (View)this.contentViews.get(currentTripIndex);
                     int rowIndex = this.rowViews.indexOf(stopRow);
                     if(rowIndex != -1) {
                        int contentIndex = rowIndex + 2;
                        if(contentIndex >= 0 && contentIndex < this.rowViews.size()) {
                           Object candidate = this.rowViews.get(contentIndex);
                           if(candidate instanceof ViewGroup) {
                              drawableHolderView = (ViewGroup)candidate;
                           } else {
                              drawableHolderView = null;
                           }
                        } else {
                           drawableHolderView = null;
                        }
                     } else {
                        drawableHolderView = null;
                     }
                  } else {
                     drawableHolderView = null;
                  }

                  currentTrip.getClass();
                  StopItem arrival = currentTrip.getDestination();
                  StopItem departure = currentTrip.getOrigin();
                  // The coarse segment runs from the bottom of the current trip's dot to the top
                  // of the next dot.
                  float prevStopBottom = prevDot.getY() + prevDot.getHeight();
                  float nextTripY = nextDot.getY();
                  int progressOffset;
                  if(drawableHolderView != null) {
                     // Finds the last intermediate stop already passed (time before now) and the
                     // first stop still ahead (time after now). A stop timed exactly at now counts
                     // as neither, and a stop without a usable time is skipped.
                     List stops = currentTrip.getTransits();
                     ListIterator stopIterator = stops.listIterator(stops.size());
                     Object passed;
                     LocalDateTime passedTime;
                     do {
                        if(!stopIterator.hasPrevious()) {
                           passed = null;
                           break;
                        }

                        passed = stopIterator.previous();
                        passedTime = ((StopItem)passed).getUsableTime();
                     } while(passedTime == null || passedTime.compareTo(now) >= 0);

                     StopItem prevPassedStop = (StopItem)passed;
                     int passedStopIndex = stops.indexOf(prevPassedStop);
                     // The holder's children are collected into a list so the stop index can pick
                     // the matching row. Rows and stops line up because toggleTrip added one child
                     // per transit stop, in order.
                     int childCount = drawableHolderView.getChildCount();
                     List rows = CollectionsKt.emptyList();
                     List allRows;
                     if(childCount > 0) {
                        View firstChild = drawableHolderView.getChildAt(0);
                        if(firstChild == null) {
                           throw new IndexOutOfBoundsException();
                        }

                        if(1 < drawableHolderView.getChildCount()) {
                           ArrayList children = new ArrayList();
                           allRows = children;
                           children.add(firstChild);
                           int next;
                           for(int i = 1; i < drawableHolderView.getChildCount(); i = next) {
                              next = i + 1;
                              View child = drawableHolderView.getChildAt(i);
                              if(child == null) {
                                 throw new IndexOutOfBoundsException();
                              }

                              children.add(child);
                           }
                        } else {
                           allRows = CollectionsKt.listOf(firstChild);
                        }
                     } else {
                        allRows = rows;
                     }

                     View prevRow = (View)CollectionsKt.getOrNull(allRows, passedStopIndex);
                     View prevIcon;
                     if(prevRow != null) {
                        prevIcon = (ImageView)prevRow.findViewById(R.id.transit_dot_view);
                     } else {
                        prevIcon = null;
                     }

                     Float prevIconBottomAbs;
                     if(prevIcon != null) {
                        float holderY = drawableHolderView.getY();
                        // A row's y is relative to the holder, so the holder's y is added to
                        // convert it to this widget's coordinates. The icon's height is then added
                        // to the row top.
                        prevIconBottomAbs = prevRow.getY() + holderY + prevIcon.getHeight();
                     } else {
                        prevIconBottomAbs = null;
                     }

                     Iterator forwardIterator = stops.iterator();
                     Object upcoming;
                     LocalDateTime upcomingTime;
                     do {
                        if(!forwardIterator.hasNext()) {
                           upcoming = null;
                           break;
                        }

                        upcoming = forwardIterator.next();
                        upcomingTime = ((StopItem)upcoming).getUsableTime();
                     } while(upcomingTime == null || upcomingTime.compareTo(now) <= 0);

                     StopItem nextStop = (StopItem)upcoming;
                     int nextStopIndex = stops.indexOf(nextStop);
                     collectRows: {
                        if(drawableHolderView.getChildCount() > 0) {
                           View firstChild = drawableHolderView.getChildAt(0);
                           if(firstChild == null) {
                              throw new IndexOutOfBoundsException();
                           }

                           int holderChildCount = drawableHolderView.getChildCount();
                           int next = 1;
                           if(1 < holderChildCount) {
                              ArrayList children = new ArrayList();
                              rows = children;
                              children.add(firstChild);
                              while(true) {
                                 int i = next;
                                 if(i >= drawableHolderView.getChildCount()) {
                                    break collectRows;
                                 }

                                 next = i + 1;
                                 View child = drawableHolderView.getChildAt(i);
                                 if(child == null) {
                                    break;
                                 }

                                 children.add(child);
                              }

                              throw new IndexOutOfBoundsException();
                           }

                           rows = CollectionsKt.listOf(firstChild);
                        }
                     }

                     // With no upcoming stop, or no row at its index, the segment ends at the next
                     // dot.
                     View nextRow = (View)CollectionsKt.getOrNull(rows, nextStopIndex);
                     Float nextRowTopAbs;
                     if(nextRow != null) {
                        float holderY = drawableHolderView.getY();
                        nextRowTopAbs = nextRow.getY() + holderY;
                     } else {
                        nextRowTopAbs = null;
                     }

                     if(prevIconBottomAbs != null) {
                        prevStopBottom = prevIconBottomAbs;
                     }

                     float segmentEnd;
                     if(nextRowTopAbs != null) {
                        segmentEnd = nextRowTopAbs;
                     } else {
                        segmentEnd = nextTripY;
                     }

                     // In expanded mode the offset is measured up from the next dot: the gap
                     // between the segment end and the next dot, plus the share of the segment
                     // still ahead. Example: passed icon bottom 150, next row top 200, next dot at
                     // 300, half the time left gives 300-200 + 0.5*50 = 125. The arrow offset is
                     // then 300-125 = 175, inside the 150 to 200 segment.
                     float segmentLength = segmentEnd - prevStopBottom;
                     progressOffset = MathKt.roundToInt(nextTripY - segmentEnd + computeProgressFraction(now, prevPassedStop != null?prevPassedStop:departure, nextStop != null?nextStop:arrival) * segmentLength);
                  } else {
                     // Example: dot bottom 100, next dot top 300, 60% of the trip time still ahead
                     // gives round(0.6*200) = 120. The arrow offset is then 300-120 = 180.
                     progressOffset = MathKt.roundToInt(computeProgressFraction(now, departure, arrival) * (nextTripY - prevStopBottom));
                  }

                  Integer arrowOffset = (int)nextDot.getY() - progressOffset;
                  position = new Pair(journeyState, arrowOffset);
               }
            }
         }
      } else {
         position = new Pair(journeyState, zero);
      }

      // The pair carries the state and the offset out of the branches together.
      JourneyState state = (JourneyState)position.getFirst();
      Number offsetValue = (Number)position.getSecond();
      int offset = offsetValue.intValue();
      // The container is padded down by the offset, and the arrow's own y is computed from the
      // same offset.
      container.setPadding(0, offsetValue.intValue(), 0, 0);
      container.setVisibility(View.VISIBLE);
      container.setZ(2.0F);
      // The arrow's bottom is placed at the offset and its top is then clamped. With a 1000 px
      // container and a 20 px arrow, maxBottom is 980 and maxY is 970, so the top never goes past
      // 970 before the 2 px nudge.
      float arrowBottom = container.getY() + offset;
      float arrowTop = arrowBottom - arrow.getHeight();
      int containerHeight = container.getHeight();
      int maxBottom = containerHeight - arrow.getHeight();
      float maxY = maxBottom - arrow.getHeight() / 2;
      arrow.setY((arrowTop > maxY?maxY:arrowTop) + 2.0F);
      // Horizontally the arrow sits a quarter of the container width in, less 5 px. Integer
      // division truncates, so a width of 30 gives 7.
      arrow.setX(container.getX() + container.getWidth() / 4 - 5.0F);
      arrow.setZ(3.0F);
      // Only the IN_PROGRESS state shows the arrow. The padding change above still applies in the
      // other states.
      arrow.setVisibility(state == inProgress?View.VISIBLE:View.GONE);
   }

   /** Shows the text, or hides the view when there is none (an empty text stays visible). */
   public static void setTextOrHide(TextView view, String text) {
      view.setText(text);
      view.setVisibility(text == null ? View.GONE : View.VISIBLE);
   }

   /** Moves the progress arrow to the present time, once the rows are laid out. */
   public final void updateProgress() {
      this.post(() -> this.updateProgressArrow(this.trips, this.progressLineContainer, this.mainDotViews));
   }

   /**
    * Builds a square dot view at the given size. It gets a generated id so ConstraintSet can
    * connect it, and centre scaling so the drawable is not stretched. It is excluded from
    * accessibility because the stop row beside it carries the spoken description. Z 1 draws it
    * over the lines.
    */
   public static ImageView createDotView(Context context, int sizePx) {
      ImageView dotView = new ImageView(context);
      dotView.setId(View.generateViewId());
      dotView.setLayoutParams(new ConstraintLayout.LayoutParams(sizePx, sizePx));
      dotView.setScaleType(ImageView.ScaleType.CENTER);
      dotView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      dotView.setZ(1.0F);
      return dotView;
   }

   // Share of the segment between the two stops that is still ahead, clamped to 0..1
   public static float computeProgressFraction(LocalDateTime now, StopItem prevStop, StopItem nextStop) {
      LocalDateTime prevTime = prevStop.getUsableTime();
      if(prevTime != null) {
         LocalDateTime nextTime = nextStop.getUsableTime();
         if(nextTime != null) {
            ChronoUnit unit = ChronoUnit.SECONDS;
            // Counts the seconds between the two stops and between now and the next stop; partial
            // seconds are dropped. Stops at 10:00 and 10:10 with now at 10:04 give 360/600 = 0.6.
            // A time of now before the first stop clamps to 1 and after the second clamps to 0. A
            // missing time, or two equal times, returns 0.
            float total = unit.between(prevTime, nextTime);
            float remaining = unit.between(now, nextTime);
            if(total != 0.0F) {
               return Math.min(1.0F, Math.max(0.0F, remaining / total));
            }
         }
      }

      return 0.0F;
   }

   /**
    * Every constructor sets the same defaults. The lazy values capture the given context, and
    * initViews runs last, after all fields exist.
    */
   public VerticalJourneyDetailWidget(Context context) {
      super(context);
      this.trips = CollectionsKt.emptyList();
      this.expandedTrips = new LinkedHashSet();
      // The pattern yields 24-hour times such as 07:30 and 23:05.
      this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
      this.rowViews = CollectionsKt.emptyList();
      this.contentViews = CollectionsKt.emptyList();
      this.mainDotViews = CollectionsKt.emptyList();
      this.lineViews = CollectionsKt.emptyList();
      this.drawableCache = LazyKt.lazy(LinkedHashMap::new);
      this.typefaceRegularInit$delegate = LazyKt.lazy(() -> ResourcesCompat.getFont(context, R.font.via_office_regular));
      this.typefaceBoldInit$delegate = LazyKt.lazy(() -> ResourcesCompat.getFont(context, R.font.via_office_bold));
      this.textNormalColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorBodyPrimary));
      this.textDarkColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorHeaderPrimary));
      this.trackTextNormalColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorBodyPrimary));
      this.attentionTextDarkColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorHeaderPrimary));
      this.lineNormalColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorGraphicTertiary));
      this.textSizeSmallInit$delegate = LazyKt.lazy(() -> getResources().getDimension(R.dimen.text_size_small));
      this.textSizeNormalInit$delegate = LazyKt.lazy(() -> getResources().getDimension(R.dimen.text_size_normal));
      this.textSizeLargeInit$delegate = LazyKt.lazy(() -> getResources().getDimension(R.dimen.text_size_large));
      this.standardMarginInit$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
      this.dotViewSizeInit$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.journey_dot_size));
      this.lineWidthInit$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.journey_line_width));
      this.lineCapMarginInit$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.journey_line_cap_margin));
      this.expandArrows = new ArrayList();
      this.initViews(context);
   }

   /**
    * Same defaults as the single-argument constructor, and the attributes go to ConstraintLayout.
    */
   public VerticalJourneyDetailWidget(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.trips = CollectionsKt.emptyList();
      this.expandedTrips = new LinkedHashSet();
      this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
      this.rowViews = CollectionsKt.emptyList();
      this.contentViews = CollectionsKt.emptyList();
      this.mainDotViews = CollectionsKt.emptyList();
      this.lineViews = CollectionsKt.emptyList();
      this.drawableCache = LazyKt.lazy(LinkedHashMap::new);
      this.typefaceRegularInit$delegate = LazyKt.lazy(() -> ResourcesCompat.getFont(context, R.font.via_office_regular));
      this.typefaceBoldInit$delegate = LazyKt.lazy(() -> ResourcesCompat.getFont(context, R.font.via_office_bold));
      this.textNormalColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorBodyPrimary));
      this.textDarkColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorHeaderPrimary));
      this.trackTextNormalColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorBodyPrimary));
      this.attentionTextDarkColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorHeaderPrimary));
      this.lineNormalColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorGraphicTertiary));
      this.textSizeSmallInit$delegate = LazyKt.lazy(() -> getResources().getDimension(R.dimen.text_size_small));
      this.textSizeNormalInit$delegate = LazyKt.lazy(() -> getResources().getDimension(R.dimen.text_size_normal));
      this.textSizeLargeInit$delegate = LazyKt.lazy(() -> getResources().getDimension(R.dimen.text_size_large));
      this.standardMarginInit$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
      this.dotViewSizeInit$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.journey_dot_size));
      this.lineWidthInit$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.journey_line_width));
      this.lineCapMarginInit$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.journey_line_cap_margin));
      this.expandArrows = new ArrayList();
      this.initViews(context);
   }

   /**
    * Same defaults again, with the default style attribute passed to ConstraintLayout.
    */
   public VerticalJourneyDetailWidget(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.trips = CollectionsKt.emptyList();
      this.expandedTrips = new LinkedHashSet();
      this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
      this.rowViews = CollectionsKt.emptyList();
      this.contentViews = CollectionsKt.emptyList();
      this.mainDotViews = CollectionsKt.emptyList();
      this.lineViews = CollectionsKt.emptyList();
      this.drawableCache = LazyKt.lazy(LinkedHashMap::new);
      this.typefaceRegularInit$delegate = LazyKt.lazy(() -> ResourcesCompat.getFont(context, R.font.via_office_regular));
      this.typefaceBoldInit$delegate = LazyKt.lazy(() -> ResourcesCompat.getFont(context, R.font.via_office_bold));
      this.textNormalColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorBodyPrimary));
      this.textDarkColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorHeaderPrimary));
      this.trackTextNormalColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorBodyPrimary));
      this.attentionTextDarkColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorHeaderPrimary));
      this.lineNormalColorInit$delegate = LazyKt.lazy(() -> context.getColor(R.color.colorGraphicTertiary));
      this.textSizeSmallInit$delegate = LazyKt.lazy(() -> getResources().getDimension(R.dimen.text_size_small));
      this.textSizeNormalInit$delegate = LazyKt.lazy(() -> getResources().getDimension(R.dimen.text_size_normal));
      this.textSizeLargeInit$delegate = LazyKt.lazy(() -> getResources().getDimension(R.dimen.text_size_large));
      this.standardMarginInit$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
      this.dotViewSizeInit$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.journey_dot_size));
      this.lineWidthInit$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.journey_line_width));
      this.lineCapMarginInit$delegate = LazyKt.lazy(() -> getResources().getDimensionPixelSize(R.dimen.journey_line_cap_margin));
      this.expandArrows = new ArrayList();
      this.initViews(context);
   }
}
