package dk.valviza.nda.core.feature.journey.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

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

import unnamed.JourneyTrip;
import unnamed.ConstraintDetails;
import unnamed.ListUtils;
import unnamed.LayoutParamsInfo;
import unnamed.ErrorReporter;
import unnamed.TypedHolder;
import unnamed.CountFormatter;
import unnamed.JourneyStop;
import unnamed.TripToggleListener;
import unnamed.ConstraintSetEditor;
import unnamed.ListHelpers;
import unnamed.CollectionSizes;
import unnamed.ArrowPosition;
import unnamed.EmptyItems;
import unnamed.PlatformExceptionHelper;
import unnamed.Logger2;
import unnamed.ComposableFunctions;
import unnamed.DateFormatter;
import unnamed.StringFormatter;
import unnamed.TaskRunnable2;
import unnamed.FontLoader3;
import unnamed.SizedLayoutParams;
import unnamed.LazyValue;
import unnamed.FloatRounding;
import unnamed.JourneyProgressRunnable;
import unnamed.LazyInitializer;
import unnamed.JourneyState;
import unnamed.Equality;
import unnamed.CompanionHelper;

public class VerticalJourneyDetailWidget extends ConstraintLayout {
   public LayoutInflater layoutInflater;
   public List trips;
   public final LinkedHashSet expandedTrips;
   public final DateTimeFormatter timeFormatter;
   public List rowViews;
   public List contentViews;
   public List mainDotViews;
   public List lineViews;
   public FrameLayout progressLineContainer;
   public ImageView progressArrow;
   public final LazyValue typefaceRegularInit$delegate;
   public final LazyValue typefaceBoldInit$delegate;
   public final LazyValue textNormalColorInit$delegate;
   public final LazyValue textDarkColorInit$delegate;
   public final LazyValue trackTextNormalColorInit$delegate;
   public final LazyValue attentionTextDarkColorInit$delegate;
   public final LazyValue lineNormalColorInit$delegate;
   public final LazyValue textSizeSmallInit$delegate;
   public final LazyValue textSizeNormalInit$delegate;
   public final LazyValue textSizeLargeInit$delegate;
   public final LazyValue standardMarginInit$delegate;
   public final LazyValue dotViewSizeInit$delegate;
   public final LazyValue lineWidthInit$delegate;
   public final LazyValue lineCapMarginInit$delegate;
   public final TypedHolder drawableCache;
   public final ArrayList expandArrows;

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

   public static int getDotRadiusPx(VerticalJourneyDetailWidget $this) {
      return $this.getDotViewSizePx() / 2;
   }

   /**
    * Inflates the base layout and caches the progress views. The container's outline provider is
    * removed and its z raised so it draws above the dots and lines without a shadow.
    */
   public final void initViews(Context context) {
      LayoutInflater inflater = LayoutInflater.from(context);
      inflater.getClass();
      this.layoutInflater = inflater;
      inflater.inflate(2131558632, this);
      View container = this.findViewById(2131362605);
      container.getClass();
      this.progressLineContainer = (FrameLayout)container;
      this.findViewById(2131362604).getClass();
      View arrow = this.findViewById(2131362369);
      arrow.getClass();
      this.progressArrow = (ImageView)arrow;
      FrameLayout lineContainer = this.progressLineContainer;
      if(lineContainer == null) {
         Equality.throwUninitialized("progressLineContainer");
         throw (RuntimeException)null;
      } else {
         lineContainer.setOutlineProvider(null);
         lineContainer.setZ(2.0F);
      }
   }

   /**
    * Caches drawables by resource id for the widget's lifetime. A missing resource returns null
    * and is not cached.
    */
   public final Drawable loadDrawable(int drawableResId) {
      Context context = this.getContext();
      context.getClass();
      TypedHolder cache = this.drawableCache;
      cache.getClass();
      LinkedHashMap drawables = (LinkedHashMap)cache.value;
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

   public final List<JourneyTrip> getTrips() {
      return this.trips;
   }

   public final void setTrips(List<JourneyTrip> list) {
      list.getClass();
      this.trips = list;
   }

   public final Set<Integer> getExpandedTrips() {
      return this.expandedTrips;
   }

   public final List<View> getRowViews() {
      return this.rowViews;
   }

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

   public void setup(List<JourneyTrip> trips) {
      trips.getClass();
      // Clears all previous state and views first. Otherwise a second setup call would stack
      // duplicate rows, dots and lines on the old ones.
      this.expandedTrips.clear();
      ArrayList expandArrows = this.expandArrows;
      expandArrows.clear();

      Iterator iterator = this.rowViews.iterator();
      while(iterator.hasNext()) {
         this.removeView((View)iterator.next());
      }

      this.rowViews = EmptyItems.INSTANCE;
      iterator = this.mainDotViews.iterator();

      while(iterator.hasNext()) {
         this.removeView((ImageView)iterator.next());
      }

      this.mainDotViews = EmptyItems.INSTANCE;
      iterator = this.lineViews.iterator();

      while(iterator.hasNext()) {
         this.removeView((View)iterator.next());
      }

      this.lineViews = EmptyItems.INSTANCE;
      this.trips = trips;
      ArrayList newRowViews = new ArrayList();
      ArrayList contentRows = new ArrayList();
      ArrayList newDotViews = new ArrayList();
      int tripCount = trips.size();

      for(int index = 0; index < tripCount; ++index) {
         JourneyTrip trip = trips.get(index);
         LayoutInflater inflater = this.layoutInflater;
         if(inflater == null) {
            Equality.throwUninitialized("layoutInflater");
            throw (RuntimeException)null;
         }

         View stopRow = inflater.inflate(2131558610, this, false);
         stopRow.setId(View.generateViewId());
         stopRow.setFocusable(true);
         // Transfer and walking legs start at the previous trip's arrival stop
         if(index > 0 && (Equality.areEqual(trip.transport.getId(), "SKIFT") || Equality.areEqual(trip.transport.getId(), "GAA"))) {
            this.bindStopRow(stopRow, trips.get(index - 1).destination);
         } else {
            this.bindStopRow(stopRow, trip.origin);
         }

         this.addView(stopRow);
         newRowViews.add(stopRow);
         contentRows.add(stopRow);
         Context context = this.getContext();
         context.getClass();
         ImageView dotView = createDotView(context, this.getDotViewSizePx());
         // The first stop gets the end-point dot drawable. The final stop reuses the same one
         // below, while inner stops get the regular dot.
         dotView.setImageDrawable(this.loadDrawable(index == 0?2131231079:2131231083));
         this.addView(dotView);
         newDotViews.add(dotView);
         View topDivider = stopRow.findViewById(2131362795);
         topDivider.getClass();
         // Visibility 0 is VISIBLE and 8 is GONE. The first row has no divider above it.
         topDivider.setVisibility(index != 0?0:8);
         LayoutInflater headerInflater = this.layoutInflater;
         if(headerInflater == null) {
            Equality.throwUninitialized("layoutInflater");
            throw (RuntimeException)null;
         }

         View header = headerInflater.inflate(2131558609, this, false);
         TextView tvDirection = (TextView)header.findViewById(2131362339);
         tvDirection.getClass();
         DateFormatter.applyTextStyle(tvDirection, this.getTypefaceRegular(), this.getTextNormalColorInt(), this.getTextSizeNormalPx());
         header.setId(View.generateViewId());
         header.setFocusable(true);
         View expandArrow = (ImageView)header.findViewById(2131362021);
         this.bindTripHeader(header, trip);
         expandArrow.getClass();
         // Only trips with an expand arrow (non-walk, non-transfer, with intermediate stops) get a
         // click handler. The arrow is still added to expandArrows for every trip, so toggleTrip
         // can index it by trip index.
         if(expandArrow.getVisibility() == 0) {
            header.setOnClickListener(new TripToggleListener(index, 5, this));
         }

         expandArrows.add(expandArrow);
         this.addView(header);
         newRowViews.add(header);
         // The last trip also adds the final destination row and its dot. This keeps contentRows
         // and newDotViews the same length, trips + 1, which the dot loop below relies on.
         if(index == trips.size() - 1) {
            LayoutInflater lastInflater = this.layoutInflater;
            if(lastInflater == null) {
               Equality.throwUninitialized("layoutInflater");
               throw (RuntimeException)null;
            }

            View lastRow = lastInflater.inflate(2131558610, this, false);
            lastRow.setId(View.generateViewId());
            lastRow.setFocusable(true);
            this.bindStopRow(lastRow, trip.destination);
            this.addView(lastRow);
            newRowViews.add(lastRow);
            contentRows.add(lastRow);
            Context lastContext = this.getContext();
            lastContext.getClass();
            ImageView lastDot = createDotView(lastContext, this.getDotViewSizePx());
            lastDot.setImageDrawable(this.loadDrawable(2131231079));
            this.addView(lastDot);
            newDotViews.add(lastDot);
         }
      }

      ConstraintSetEditor editor = new ConstraintSetEditor();
      editor.cloneFrom(this);
      // Row order per trip is stop row then header, ending with the final stop. toggleTrip and
      // updateProgressArrow depend on this order.
      ArrayList ids = new ArrayList(CollectionSizes.sizeOrDefault(newRowViews, 10));
      for(View view : (ArrayList<View>)newRowViews) {
         ids.add(Integer.valueOf(view.getId()));
      }

      int[] chainIds = ListHelpers.toIntArray(ids);
      // One trip already yields three rows, so this only fails for an empty trip list. In that
      // case the old views are removed and nothing new is laid out; rowViews, contentViews and
      // mainDotViews stay empty or stale.
      if(chainIds.length >= 2) {
         int firstId = chainIds[0];
         Integer firstKey = firstId;
         HashMap constraints = editor.constraints;
         if(!constraints.containsKey(firstKey)) {
            constraints.put(firstId, new ConstraintDetails());
         }

         ((ConstraintDetails)constraints.get(firstId)).layout.verticalChainStyle = 2;
         editor.connectWithMargin(chainIds[0], 3, 0, 3, 0);

         // Each pair is linked both ways, top to bottom and bottom to top, which ConstraintLayout
         // needs to treat the rows as a chain.
         for(int i = 1; i < chainIds.length; ++i) {
            int currentId = chainIds[i];
            int previous = i - 1;
            editor.connectWithMargin(currentId, 3, chainIds[previous], 4, 0);
            editor.connectWithMargin(chainIds[previous], 4, chainIds[i], 3, 0);
         }

         editor.connectWithMargin(chainIds[chainIds.length - 1], 4, 0, 4, 0);
         View startGuideline = (Guideline)this.findViewById(2131362257);
         View endGuideline = (Guideline)this.findViewById(2131362256);
         int rowCount = contentRows.size();

         for(int i = 0; i < rowCount; ++i) {
            View row = (View)contentRows.get(i);
            View dot = (View)newDotViews.get(i);
            // Each dot is centred vertically on its stop row and horizontally between the two
            // guidelines.
            editor.connect(dot.getId(), 3, row.getId(), 3);
            editor.connect(dot.getId(), 4, row.getId(), 4);
            editor.connect(dot.getId(), 6, startGuideline.getId(), 6);
            editor.connect(dot.getId(), 7, endGuideline.getId(), 7);
         }

         editor.applyTo(this);
         this.rowViews = ListHelpers.toList(newRowViews);
         this.contentViews = ListHelpers.toList(contentRows);
         this.mainDotViews = ListHelpers.toList(newDotViews);
         // Line views and the progress arrow need measured positions, so they are built after the
         // next layout pass.
         this.post(new TaskRunnable2(7, this, trips));
         return;
      }

      Logger2.reportError("must have 2 or more widgets in a chain");
   }

   public void bindTripHeader(View view, JourneyTrip trip) {
      trip.getClass();
      int walkDistance = trip.walkDistance;
      ImageView ivTransportIcon = (ImageView)view.findViewById(2131363009);
      TextView tvBadge = (TextView)view.findViewById(2131362337);
      TextView tvDirection = (TextView)view.findViewById(2131362339);
      View ivBadgeIcon = (ImageView)view.findViewById(2131362342);
      View ivExpandArrow = (ImageView)view.findViewById(2131362021);
      TextView tvWalkInfo = (TextView)view.findViewById(2131362347);
      Context context = view.getContext();
      context.getClass();
      Transport transport = trip.transport;
      ivTransportIcon.setImageDrawable(ComposableFunctions.getTransportIcon(context, transport.getIcon(), transport.getId()));
      Context descriptionContext = view.getContext();
      descriptionContext.getClass();
      ivTransportIcon.setContentDescription(ComposableFunctions.getTransportIconDescription(descriptionContext, transport.getIcon()));
      // Walking legs hide the arrow, direction and line badge. The walk distance line appears only
      // for a positive distance, and the duration is appended only when known.
      if(Equality.areEqual(transport.getId(), "GAA")) {
         ivExpandArrow.getClass();
         ivExpandArrow.setVisibility(8);
         ivBadgeIcon.getClass();
         ivBadgeIcon.setVisibility(8);
         tvDirection.getClass();
         tvDirection.setVisibility(8);
         tvWalkInfo.getClass();
         tvWalkInfo.setVisibility(walkDistance > 0?0:8);
         tvBadge.getClass();
         Integer walkDuration = trip.walkDuration;
         Context walkContext = view.getContext();
         walkContext.getClass();
         String walkText = CompanionHelper.format(walkContext, walkDistance, false);
         Context badgeContext = tvBadge.getContext();
         Resources resources = tvBadge.getResources();
         tvBadge.setTextColor(badgeContext.getColor(2131100767));
         tvBadge.setTextSize(0, resources.getDimension(2131166301));
         tvBadge.setTypeface(FontLoader3.load(badgeContext, 2131296261));
         String gaaBadgeText = badgeContext.getString(2131952868);
         gaaBadgeText.getClass();
         String gaaContentDesc = badgeContext.getString(2131952868);
         gaaContentDesc.getClass();
         if(walkDuration != null) {
            // The same duration is formatted twice: the shorter form for display, the spoken form
            // for the content description.
            gaaBadgeText = StringFormatter.concat(gaaBadgeText, " ", CountFormatter.format((long)walkDuration.intValue(), false));
            gaaContentDesc = StringFormatter.concat(gaaContentDesc, " ", CountFormatter.format((long)walkDuration.intValue(), true));
         }

         tvBadge.setText(gaaBadgeText);
         tvBadge.setContentDescription(gaaContentDesc);
         tvWalkInfo.setText(walkText);
         return;
      }

      if(Equality.areEqual(transport.getId(), "SKIFT")) {
         ivExpandArrow.getClass();
         ivExpandArrow.setVisibility(8);
         ivBadgeIcon.getClass();
         ivBadgeIcon.setVisibility(8);
         tvDirection.getClass();
         tvDirection.setVisibility(8);
         tvWalkInfo.getClass();
         tvWalkInfo.setVisibility(8);
         tvBadge.getClass();
         Context badgeContext = tvBadge.getContext();
         Resources resources = tvBadge.getResources();
         tvBadge.setTextColor(badgeContext.getColor(2131100767));
         tvBadge.setTextSize(0, resources.getDimension(2131166301));
         tvBadge.setTypeface(FontLoader3.load(badgeContext, 2131296261));
         tvBadge.setText(tvBadge.getContext().getString(2131952866));
         return;
      }

      ivExpandArrow.getClass();
      ivExpandArrow.setVisibility(!trip.stops.isEmpty()?0:8);
      tvBadge.getClass();
      Context badgeContext = tvBadge.getContext();
      Resources resources = tvBadge.getResources();
      tvBadge.setGravity(17);
      int defaultTextColor = -16777216;
      tvBadge.setTextColor(-16777216);
      tvBadge.setSingleLine(true);
      tvBadge.setText(transport.getLongBadgeText());
      tvBadge.setTextSize(0, resources.getDimension(2131166301));
      tvBadge.setTypeface(FontLoader3.load(badgeContext, 2131296257));
      String badgeTextColor = transport.getBadgeTextColor();
      Integer textColor;
      // An unparseable or missing colour string falls back to black text. The background falls
      // back to a theme colour.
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

      tvBadge.setBackgroundColor(backgroundColor != null?backgroundColor.intValue():badgeContext.getColor(2131099813));
      String badgeType = transport.getBadgeType();
      if(badgeType != null) {
         int badgeSize = resources.getDimensionPixelSize(2131165372);
         // Unknown badge types keep the inflated size. -2 is WRAP_CONTENT.
         switch(badgeType) {
         case "rectangle":
            tvBadge.getLayoutParams().width = -2;
            tvBadge.getLayoutParams().height = badgeSize;
            tvBadge.setPadding(16, 0, 16, 0);
            break;
         case "circle":
            int circleSize = resources.getDimensionPixelSize(2131165371);
            tvBadge.getLayoutParams().width = circleSize;
            tvBadge.getLayoutParams().height = circleSize;
            // The circle shape replaces the flat background set above. It is tinted only when the
            // drawable is a GradientDrawable and the colour parses.
            tvBadge.setBackground(badgeContext.getDrawable(2131231055));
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
            // Icon badges show the transport id in place of the long badge text.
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
      DateFormatter.setTextOrHide(tvDirection, transport.getDirection());
      tvWalkInfo.getClass();
      tvWalkInfo.setVisibility(8);
   }

   public final void bindStopRow(View stopRowView, JourneyStop stop) {
      TextView tvStopName = (TextView)stopRowView.findViewById(2131362792);
      TextView tvTrack = (TextView)stopRowView.findViewById(2131362796);
      TextView tvTime = (TextView)stopRowView.findViewById(2131362794);
      TextView tvActual = (TextView)stopRowView.findViewById(2131362793);
      String stopName = stop.name;
      LocalDateTime actualTime = stop.actualTime;
      tvStopName.setText(stopName);
      DateFormatter.applyTextStyle(tvStopName, this.getTypefaceBold(), this.getTextDarkColorInt(), this.getTextSizeLargePx());
      tvTrack.getClass();
      String track = stop.track;
      // With no track, the view is hidden through setTextOrHide. The track text is still read into
      // the content description below, so it may contain stale text.
      DateFormatter.setTextOrHide(tvTrack, track != null?stopRowView.getResources().getString(2131952860, track):null);
      if(stop.trackChanged) {
         DateFormatter.applyTextStyle(tvTrack, this.getTypefaceBold(), this.getAttentionTextDarkColorInt(), this.getTextSizeSmallPx());
         tvTrack.setBackgroundColor(stopRowView.getContext().getColor(2131099724));
      } else {
         DateFormatter.applyTextStyle(tvTrack, this.getTypefaceRegular(), this.getTrackTextNormalColorInt(), this.getTextSizeSmallPx());
      }

      LocalDateTime plannedTime = stop.plannedTime;
      DateTimeFormatter formatter = this.timeFormatter;
      String timeText;
      // A missing planned time shows "-".
      if(plannedTime == null || (timeText = plannedTime.format(formatter)) == null) {
         timeText = "-";
      }

      tvTime.setText(timeText);
      DateFormatter.applyTextStyle(tvTime, this.getTypefaceRegular(), this.getTextNormalColorInt(), this.getTextSizeNormalPx());
      // When an actual time exists, the planned time is struck through and the actual time is
      // highlighted beside it.
      DateFormatter.setStrikeThrough(tvTime, actualTime != null);
      tvActual.getClass();
      DateFormatter.setTextOrHide(tvActual, actualTime != null?actualTime.format(formatter):null);
      if(actualTime != null) {
         DateFormatter.applyTextStyle(tvActual, this.getTypefaceBold(), this.getAttentionTextDarkColorInt(), this.getTextSizeNormalPx());
         tvActual.setBackgroundColor(stopRowView.getContext().getColor(2131099724));
      }

      CharSequence timeDescription = actualTime != null?tvActual.getText():tvTime.getText();
      CharSequence nameText = tvStopName.getText();
      CharSequence trackText = tvTrack.getText();
      // The description reads the actual time when present, otherwise the planned time.
      stopRowView.setContentDescription(timeDescription + " " + nameText + " " + trackText + " ");
   }

   /**
    * Builds one connecting line per trip, from each dot to the next. The loop runs over dots
    * (trips + 1), and getOrNull skips the extra final index. lineViews index i therefore joins dot
    * i and dot i + 1.
    */
   public static void rebuildLineViews(VerticalJourneyDetailWidget $this, List trips) {
      List mainDotViews = $this.mainDotViews;
      ArrayList lineViews = new ArrayList();
      int dotCount = mainDotViews.size();

      for(int index = 0; index < dotCount; ++index) {
         JourneyTrip trip = (JourneyTrip)ListHelpers.getOrNull(index, trips);
         if(trip != null) {
            Transport transport = trip.transport;
            Context context = $this.getContext();
            context.getClass();
            View lineView = new View(context);
            lineView.setId(View.generateViewId());
            lineView.setLayoutParams(new SizedLayoutParams($this.getLineWidthPx(), 0));
            lineView.setImportantForAccessibility(2);
            lineView.setZ(0.0F);
            if(!Equality.areEqual(transport.getId(), "GAA") && !Equality.areEqual(transport.getId(), "SKIFT")) {
               lineView.setBackgroundColor($this.getLineNormalColorInt());
            } else {
               // Walk and transfer legs use a drawable line in place of a solid colour. Layer type
               // 1 is software rendering.
               lineView.setBackground($this.loadDrawable(2131231093));
               lineView.setLayerType(1, null);
            }

            $this.addView(lineView);
            lineViews.add(lineView);
         }
      }

      FrameLayout lineContainer = $this.progressLineContainer;
      if(lineContainer == null) {
         Equality.throwUninitialized("progressLineContainer");
         throw (RuntimeException)null;
      }

      // Called before the line views are constrained. It reads dot positions, which are already
      // laid out when this runs from the post in setup.
      $this.updateProgressArrow(trips, lineContainer, mainDotViews);
      ConstraintSetEditor editor = new ConstraintSetEditor();
      editor.cloneFrom($this);
      dotCount = mainDotViews.size();

      for(int i = 0; i < dotCount; ++i) {
         if(i != 0) {
            int previous = i - 1;
            View lineView = (View)lineViews.get(previous);
            View topDot = (View)mainDotViews.get(previous);
            View bottomDot = (View)mainDotViews.get(i);
            // Lines span from the top of one dot to the bottom of the next, each end inset by the
            // cap margin, and sit horizontally centred on the upper dot.
            editor.connectWithMargin(lineView.getId(), 3, topDot.getId(), 3, $this.getLineCapMarginPx());
            editor.connect(lineView.getId(), 6, topDot.getId(), 6);
            editor.connect(lineView.getId(), 7, topDot.getId(), 7);
            editor.connectWithMargin(lineView.getId(), 4, bottomDot.getId(), 4, $this.getLineCapMarginPx());
         }
      }

      editor.applyTo($this);
      $this.lineViews = lineViews;
   }

   public static void toggleTrip(VerticalJourneyDetailWidget $this, int index) {
      Set expandedTrips = $this.expandedTrips;
      ArrayList expandArrows = $this.expandArrows;
      // Silently ignores indexes outside the trip or content lists, and rows that cannot be found.
      if(index >= 0 && index < $this.trips.size()) {
         JourneyTrip trip = (JourneyTrip)$this.trips.get(index);
         ArrayList rows = ListHelpers.toMutableList($this.rowViews);
         if(index >= 0 && index < $this.contentViews.size()) {
            int contentStartIndex = rows.indexOf((View)$this.contentViews.get(index));
            if(contentStartIndex != -1) {
               // rows holds the stop row, then the header at +1, then, when expanded, the stop
               // list at +2. New content goes between the header and the following row.
               int headerIndex = contentStartIndex + 1;
               if(headerIndex < rows.size()) {
                  View insertAfter = (View)rows.get(headerIndex);
                  if(expandedTrips.contains(index)) {
                     // Collapsing assumes the view at +2 is this trip's stop list. It relies on
                     // expandedTrips matching what is actually in rows.
                     contentStartIndex += 2;
                     if(contentStartIndex < 0 || contentStartIndex >= rows.size()) {
                        return;
                     }

                     View contentView = (View)rows.get(contentStartIndex);
                     ConstraintSetEditor editor = new ConstraintSetEditor();
                     editor.cloneFrom($this);
                     int contentId = contentView.getId();
                     Integer contentKey = contentId;
                     HashMap constraints = editor.constraints;
                     if(constraints.containsKey(contentKey)) {
                        ConstraintDetails details = (ConstraintDetails)constraints.get(contentId);
                        if(details != null) {
                           LayoutParamsInfo layout = details.layout;
                           int topId = layout.topToBottom;
                           int bottomId = layout.bottomToTop;
                           // Reconnect the neighbours of the removed view to each other
                           if(topId != -1 || bottomId != -1) {
                              if(topId != -1 && bottomId != -1) {
                                 editor.connectWithMargin(topId, 4, bottomId, 3, 0);
                                 editor.connectWithMargin(bottomId, 3, topId, 4, 0);
                              } else {
                                 int bottomToBottom = layout.bottomToBottom;
                                 if(bottomToBottom != -1) {
                                    editor.connectWithMargin(topId, 4, bottomToBottom, 4, 0);
                                 } else {
                                    int topToTop = layout.topToTop;
                                    if(topToTop != -1) {
                                       editor.connectWithMargin(bottomId, 3, topToTop, 3, 0);
                                    }
                                 }
                              }
                           }

                           editor.clear(contentId, 3);
                           editor.clear(contentId, 4);
                        }
                     } else {
                        editor.clear(contentId, 3);
                        editor.clear(contentId, 4);
                     }

                     editor.applyTo($this);
                     // Constraints are rewritten and applied before the view is removed, so the
                     // chain is never left pointing at a missing id.
                     $this.removeView(contentView);
                     rows.remove(contentStartIndex);
                     expandedTrips.remove(index);
                     ((ImageView)expandArrows.get(index)).setImageDrawable($this.loadDrawable(2131230930));
                     ((ImageView)expandArrows.get(index)).setContentDescription($this.getResources().getString(2131952222));
                  } else {
                     contentStartIndex += 2;
                     if(contentStartIndex < 0 || contentStartIndex >= rows.size()) {
                        return;
                     }

                     View insertBefore = (View)rows.get(contentStartIndex);
                     Context context = $this.getContext();
                     context.getClass();
                     LayoutInflater layoutInflater = $this.layoutInflater;
                     if(layoutInflater == null) {
                        Equality.throwUninitialized("layoutInflater");
                        throw (RuntimeException)null;
                     }

                     ArrayList stops = trip.stops;
                     LinearLayout stopsLayout = new LinearLayout(context);
                     stopsLayout.setId(View.generateViewId());
                     stopsLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                     stopsLayout.setOrientation(1);
                     stopsLayout.setPadding(0, $this.getStandardMarginPx(), 0, $this.getStandardMarginPx());

                     for(JourneyStop stop : (ArrayList<JourneyStop>)stops) {
                        View stopView = layoutInflater.inflate(2131558611, stopsLayout, false);
                        stopView.setId(View.generateViewId());
                        stopView.setFocusable(true);
                        DateTimeFormatter formatter = $this.timeFormatter;
                        TextView tvStopName = (TextView)stopView.findViewById(2131362994);
                        TextView tvTime = (TextView)stopView.findViewById(2131362996);
                        TextView tvActual = (TextView)stopView.findViewById(2131362995);
                        ImageView ivStopIcon = (ImageView)stopView.findViewById(2131362993);
                        String stopName = stop.name;
                        LocalDateTime actualTime = stop.actualTime;
                        tvStopName.setText(stopName);
                        DateFormatter.applyTextStyle(tvStopName, $this.getTypefaceRegular(), $this.getTextDarkColorInt(), $this.getTextSizeSmallPx());
                        LocalDateTime plannedTime = stop.plannedTime;
                        String timeText;
                        if(plannedTime == null || (timeText = plannedTime.format(formatter)) == null) {
                           timeText = "-";
                        }

                        tvTime.setText(timeText);
                        DateFormatter.applyTextStyle(tvTime, $this.getTypefaceRegular(), $this.getTextNormalColorInt(), $this.getTextSizeSmallPx());
                        DateFormatter.setStrikeThrough(tvTime, actualTime != null);
                        tvActual.getClass();
                        DateFormatter.setTextOrHide(tvActual, actualTime != null?actualTime.format(formatter):null);
                        if(actualTime != null) {
                           DateFormatter.applyTextStyle(tvActual, $this.getTypefaceBold(), $this.getAttentionTextDarkColorInt(), $this.getTextSizeSmallPx());
                           tvActual.setBackgroundColor(stopView.getContext().getColor(2131099724));
                        }

                        ivStopIcon.setImageDrawable($this.loadDrawable(2131231087));
                        CharSequence timeDescription = actualTime != null?tvActual.getText():tvTime.getText();
                        CharSequence nameText = tvStopName.getText();
                        stopView.setContentDescription(timeDescription + " " + nameText + " ");
                        stopsLayout.addView(stopView);
                     }

                     $this.addView(stopsLayout);
                     ConstraintSetEditor editor = new ConstraintSetEditor();
                     editor.cloneFrom($this);
                     int layoutId = stopsLayout.getId();
                     int aboveId = insertAfter.getId();
                     int belowId = insertBefore.getId();
                     // Id 0 is the parent. The stop list then attaches to the parent edge rather
                     // than a sibling, and the parent is not rewired.
                     editor.connectWithMargin(layoutId, 3, aboveId, aboveId == 0?3:4, 0);
                     editor.connectWithMargin(layoutId, 4, belowId, belowId == 0?4:3, 0);
                     if(aboveId != 0) {
                        editor.connectWithMargin(aboveId, 4, layoutId, 3, 0);
                     }

                     if(belowId != 0) {
                        editor.connectWithMargin(belowId, 3, layoutId, 4, 0);
                     }

                     editor.applyTo($this);
                     rows.add(contentStartIndex, stopsLayout);
                     expandedTrips.add(index);
                     ((ImageView)expandArrows.get(index)).setContentDescription($this.getResources().getString(2131952210));
                     ((ImageView)expandArrows.get(index)).setImageDrawable($this.loadDrawable(2131230933));
                  }

                  $this.rowViews = rows;
                  // The progress arrow is recomputed after layout because expanding or collapsing
                  // moves every row below.
                  $this.post(new JourneyProgressRunnable($this, 1));
                  return;
               }
            }
         }
      }
   }

   public final void updateProgressArrow(List trips, ViewGroup container, List mainDotViews) {
      ImageView arrow = this.progressArrow;
      if(arrow == null) {
         Equality.throwUninitialized("progressArrow");
         throw (RuntimeException)null;
      }

      arrow.setVisibility(8);
      Integer zero = 0;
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
         departureTime = ((JourneyTrip)found).origin.effectiveTime;
      } while(departureTime == null || departureTime.compareTo(now) >= 0);

      JourneyTrip currentTrip = (JourneyTrip)found;
      int currentTripIndex = trips.indexOf(currentTrip);
      JourneyState inProgress = JourneyState.IN_PROGRESS;
      JourneyState journeyState;
      if(currentTrip != null) {
         // Only the final trip can complete the journey. A missing arrival time counts as already
         // arrived.
         if(currentTripIndex == ListUtils.lastIndex(this.trips)) {
            LocalDateTime arrivalTime = currentTrip.destination.effectiveTime;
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

      int ordinal = journeyState.ordinal();
      ArrowPosition position;
      // The ordinal branches assume the enum order NOT_STARTED, IN_PROGRESS, COMPLETED. Reordering
      // JourneyState would silently change which arm runs.
      if(ordinal != 0) {
         if(ordinal != 1) {
            if(ordinal != 2) {
               ErrorReporter.unexpected();
               return;
            }

            View lineContainer = this.progressLineContainer;
            if(lineContainer == null) {
               Equality.throwUninitialized("progressLineContainer");
               throw (RuntimeException)null;
            }

            // When completed, the offset is the full height of the line container, which pushes
            // the arrow to the bottom.
            Integer containerHeight = lineContainer.getHeight();
            position = new ArrowPosition(journeyState, containerHeight);
         } else {
            // The dot at currentTripIndex is the current trip's origin dot, and the one after it
            // is the next stop. mainDotViews has one more entry than trips, so the final trip
            // still has a next dot.
            View prevDot = (View)ListHelpers.getOrNull(currentTripIndex, mainDotViews);
            if(prevDot == null) {
               position = new ArrowPosition(journeyState, zero);
            } else {
               View nextDot = (View)ListHelpers.getOrNull(currentTripIndex + 1, mainDotViews);
               if(nextDot == null) {
                  position = new ArrowPosition(journeyState, zero);
               } else {
                  // Expanded list of intermediate stops for the current trip, if shown
                  ViewGroup drawableHolderView;
                  // setup puts each trip's expanded stop list two rows after its origin stop row:
                  // stop row, header, then the content. This lookup depends on that order in
                  // rowViews.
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
                  JourneyStop arrival = currentTrip.destination;
                  JourneyStop departure = currentTrip.origin;
                  float prevStopBottom = prevDot.getY() + prevDot.getHeight();
                  float nextTripY = nextDot.getY();
                  int progressOffset;
                  if(drawableHolderView != null) {
                     ArrayList stops = currentTrip.stops;
                     // Finds the last intermediate stop already passed, searching backwards. When
                     // none is found, the trip's origin is used as the segment start below.
                     ListIterator stopIterator = stops.listIterator(stops.size());
                     Object passed;
                     LocalDateTime passedTime;
                     do {
                        if(!stopIterator.hasPrevious()) {
                           passed = null;
                           break;
                        }

                        passed = stopIterator.previous();
                        passedTime = ((JourneyStop)passed).effectiveTime;
                     } while(passedTime == null || passedTime.compareTo(now) >= 0);

                     JourneyStop prevPassedStop = (JourneyStop)passed;
                     // indexOf on a null element returns -1, which getOrNull treats as out of
                     // range, so prevRow becomes null.
                     int passedStopIndex = stops.indexOf(prevPassedStop);
                     int childCount = drawableHolderView.getChildCount();
                     List rows = EmptyItems.INSTANCE;
                     List allRows;
                     if(childCount > 0) {
                        View firstChild = drawableHolderView.getChildAt(0);
                        if(firstChild == null) {
                           PlatformExceptionHelper.raise();
                           return;
                        }

                        // Child views are copied into a list so they can be indexed by stop
                        // position. This relies on the stops layout having exactly one child per
                        // stop, in the same order.
                        if(1 < drawableHolderView.getChildCount()) {
                           ArrayList children = new ArrayList();
                           allRows = children;
                           children.add(firstChild);
                           int next;
                           for(int i = 1; i < drawableHolderView.getChildCount(); i = next) {
                              next = i + 1;
                              View child = drawableHolderView.getChildAt(i);
                              if(child == null) {
                                 PlatformExceptionHelper.raise();
                                 return;
                              }

                              children.add(child);
                           }
                        } else {
                           allRows = ListUtils.listOf(firstChild);
                        }
                     } else {
                        allRows = rows;
                     }

                     View prevRow = (View)ListHelpers.getOrNull(passedStopIndex, allRows);
                     View prevIcon;
                     if(prevRow != null) {
                        prevIcon = (ImageView)prevRow.findViewById(2131362993);
                     } else {
                        prevIcon = null;
                     }

                     Float prevIconBottomAbs;
                     if(prevIcon != null) {
                        float holderY = drawableHolderView.getY();
                        // Child y is relative to the stops layout, so the layout's own y is added
                        // to bring it into this widget's coordinates.
                        prevIconBottomAbs = prevRow.getY() + holderY + prevIcon.getHeight();
                     } else {
                        prevIconBottomAbs = null;
                     }

                     Iterator forwardIterator = stops.iterator();
                     Object upcoming;
                     LocalDateTime upcomingTime;
                     // Forward scan for the first stop strictly after now. The two scans use >=
                     // and <=, so a stop exactly at now is neither passed nor upcoming.
                     do {
                        if(!forwardIterator.hasNext()) {
                           upcoming = null;
                           break;
                        }

                        upcoming = forwardIterator.next();
                        upcomingTime = ((JourneyStop)upcoming).effectiveTime;
                     } while(upcomingTime == null || upcomingTime.compareTo(now) <= 0);

                     JourneyStop nextStop = (JourneyStop)upcoming;
                     int nextStopIndex = stops.indexOf(nextStop);
                     collectRows: {
                        if(drawableHolderView.getChildCount() > 0) {
                           View firstChild = drawableHolderView.getChildAt(0);
                           if(firstChild == null) {
                              PlatformExceptionHelper.raise();
                              return;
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

                              PlatformExceptionHelper.raise();
                              return;
                           }

                           rows = ListUtils.listOf(firstChild);
                        }
                     }

                     View nextRow = (View)ListHelpers.getOrNull(nextStopIndex, rows);
                     Float nextRowTopAbs;
                     if(nextRow != null) {
                        float holderY = drawableHolderView.getY();
                        nextRowTopAbs = nextRow.getY() + holderY;
                     } else {
                        nextRowTopAbs = null;
                     }

                     // Narrows the segment to the passed and upcoming intermediate stops, so the
                     // arrow moves between intermediate rows rather than across the whole trip.
                     if(prevIconBottomAbs != null) {
                        prevStopBottom = prevIconBottomAbs;
                     }

                     float segmentEnd;
                     if(nextRowTopAbs != null) {
                        segmentEnd = nextRowTopAbs;
                     } else {
                        segmentEnd = nextTripY;
                     }

                     float segmentLength = segmentEnd - prevStopBottom;
                     // The fraction measures what is still ahead, so the offset is counted up from
                     // the next dot. Example: next dot at 500, segmentEnd 400, prevStopBottom 300,
                     // fraction 0.25 gives 500 - 400 + 25 = 125, so the arrow lands 125 px above
                     // the next dot.
                     progressOffset = FloatRounding.roundToInt(nextTripY - segmentEnd + computeProgressFraction(now, prevPassedStop != null?prevPassedStop:departure, nextStop != null?nextStop:arrival) * segmentLength);
                  } else {
                     // Collapsed trip: the remaining share of the departure-to-arrival time scales
                     // the gap between the bottom of the origin dot and the top of the next dot.
                     // Example: fraction 0.5 over a 200 px gap gives an offset of 100.
                     progressOffset = FloatRounding.roundToInt(computeProgressFraction(now, departure, arrival) * (nextTripY - prevStopBottom));
                  }

                  // Turns the remaining distance into an absolute y: the next dot's top minus the
                  // distance still ahead.
                  Integer arrowOffset = (int)nextDot.getY() - progressOffset;
                  position = new ArrowPosition(journeyState, arrowOffset);
               }
            }
         }
      } else {
         position = new ArrowPosition(journeyState, zero);
      }

      JourneyState state = (JourneyState)position.state;
      Number offsetValue = (Number)position.offset;
      int offset = offsetValue.intValue();
      // The container's top padding moves the drawn progress fill down to the offset.
      container.setPadding(0, offsetValue.intValue(), 0, 0);
      container.setVisibility(0);
      container.setZ(2.0F);
      float arrowBottom = container.getY() + offset;
      float arrowTop = arrowBottom - arrow.getHeight();
      int containerHeight = container.getHeight();
      int maxBottom = containerHeight - arrow.getHeight();
      // Keeps the arrow inside the container. It is clamped to one and a half arrow heights above
      // the bottom edge, so a COMPLETED offset equal to the full height never overflows. Example:
      // container 1000, arrow 40 gives a largest y of 940.
      float maxY = maxBottom - arrow.getHeight() / 2;
      arrow.setY((arrowTop > maxY?maxY:arrowTop) + 2.0F);
      arrow.setX(container.getX() + container.getWidth() / 4 - 5.0F);
      arrow.setZ(3.0F);
      // The arrow is positioned in every state but shown only while the journey is in progress.
      arrow.setVisibility(state == inProgress?0:8);
   }

   /**
    * Dots draw above lines (z 0) and below the progress container (z 2). Accessibility is disabled
    * (2 = no) because the stop rows carry the description.
    */
   public static ImageView createDotView(Context context, int sizePx) {
      ImageView dotView = new ImageView(context);
      dotView.setId(View.generateViewId());
      dotView.setLayoutParams(new SizedLayoutParams(sizePx, sizePx));
      dotView.setScaleType(ImageView.ScaleType.CENTER);
      dotView.setImportantForAccessibility(2);
      dotView.setZ(1.0F);
      return dotView;
   }

   // Share of the segment between the two stops that is still ahead, clamped to 0..1
   public static float computeProgressFraction(LocalDateTime now, JourneyStop prevStop, JourneyStop nextStop) {
      LocalDateTime prevTime = prevStop.effectiveTime;
      if(prevTime != null) {
         LocalDateTime nextTime = nextStop.effectiveTime;
         if(nextTime != null) {
            ChronoUnit unit = ChronoUnit.SECONDS;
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
    * All three constructors must initialise the same fields before initViews. initViews reads
    * nothing lazy, but setup expects the lists to be non-null.
    */
   public VerticalJourneyDetailWidget(Context context) {
      super(context);
      this.trips = EmptyItems.INSTANCE;
      this.expandedTrips = new LinkedHashSet();
      this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
      this.rowViews = EmptyItems.INSTANCE;
      this.contentViews = EmptyItems.INSTANCE;
      this.mainDotViews = EmptyItems.INSTANCE;
      this.lineViews = EmptyItems.INSTANCE;
      this.drawableCache = new TypedHolder(11);
      this.typefaceRegularInit$delegate = new LazyValue(new LazyInitializer(this, 5));
      this.typefaceBoldInit$delegate = new LazyValue(new LazyInitializer(this, 10));
      this.textNormalColorInit$delegate = new LazyValue(new LazyInitializer(this, 11));
      this.textDarkColorInit$delegate = new LazyValue(new LazyInitializer(this, 12));
      this.trackTextNormalColorInit$delegate = new LazyValue(new LazyInitializer(this, 13));
      this.attentionTextDarkColorInit$delegate = new LazyValue(new LazyInitializer(this, 0));
      this.lineNormalColorInit$delegate = new LazyValue(new LazyInitializer(this, 1));
      this.textSizeSmallInit$delegate = new LazyValue(new LazyInitializer(this, 2));
      this.textSizeNormalInit$delegate = new LazyValue(new LazyInitializer(this, 3));
      this.textSizeLargeInit$delegate = new LazyValue(new LazyInitializer(this, 4));
      this.standardMarginInit$delegate = new LazyValue(new LazyInitializer(this, 6));
      this.dotViewSizeInit$delegate = new LazyValue(new LazyInitializer(this, 7));
      this.lineWidthInit$delegate = new LazyValue(new LazyInitializer(this, 8));
      this.lineCapMarginInit$delegate = new LazyValue(new LazyInitializer(this, 9));
      this.expandArrows = new ArrayList();
      this.initViews(context);
   }

   public VerticalJourneyDetailWidget(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.trips = EmptyItems.INSTANCE;
      this.expandedTrips = new LinkedHashSet();
      this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
      this.rowViews = EmptyItems.INSTANCE;
      this.contentViews = EmptyItems.INSTANCE;
      this.mainDotViews = EmptyItems.INSTANCE;
      this.lineViews = EmptyItems.INSTANCE;
      this.drawableCache = new TypedHolder(11);
      this.typefaceRegularInit$delegate = new LazyValue(new LazyInitializer(this, 5));
      this.typefaceBoldInit$delegate = new LazyValue(new LazyInitializer(this, 10));
      this.textNormalColorInit$delegate = new LazyValue(new LazyInitializer(this, 11));
      this.textDarkColorInit$delegate = new LazyValue(new LazyInitializer(this, 12));
      this.trackTextNormalColorInit$delegate = new LazyValue(new LazyInitializer(this, 13));
      this.attentionTextDarkColorInit$delegate = new LazyValue(new LazyInitializer(this, 0));
      this.lineNormalColorInit$delegate = new LazyValue(new LazyInitializer(this, 1));
      this.textSizeSmallInit$delegate = new LazyValue(new LazyInitializer(this, 2));
      this.textSizeNormalInit$delegate = new LazyValue(new LazyInitializer(this, 3));
      this.textSizeLargeInit$delegate = new LazyValue(new LazyInitializer(this, 4));
      this.standardMarginInit$delegate = new LazyValue(new LazyInitializer(this, 6));
      this.dotViewSizeInit$delegate = new LazyValue(new LazyInitializer(this, 7));
      this.lineWidthInit$delegate = new LazyValue(new LazyInitializer(this, 8));
      this.lineCapMarginInit$delegate = new LazyValue(new LazyInitializer(this, 9));
      this.expandArrows = new ArrayList();
      this.initViews(context);
   }

   public VerticalJourneyDetailWidget(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.trips = EmptyItems.INSTANCE;
      this.expandedTrips = new LinkedHashSet();
      this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
      this.rowViews = EmptyItems.INSTANCE;
      this.contentViews = EmptyItems.INSTANCE;
      this.mainDotViews = EmptyItems.INSTANCE;
      this.lineViews = EmptyItems.INSTANCE;
      this.drawableCache = new TypedHolder(11);
      this.typefaceRegularInit$delegate = new LazyValue(new LazyInitializer(this, 5));
      this.typefaceBoldInit$delegate = new LazyValue(new LazyInitializer(this, 10));
      this.textNormalColorInit$delegate = new LazyValue(new LazyInitializer(this, 11));
      this.textDarkColorInit$delegate = new LazyValue(new LazyInitializer(this, 12));
      this.trackTextNormalColorInit$delegate = new LazyValue(new LazyInitializer(this, 13));
      this.attentionTextDarkColorInit$delegate = new LazyValue(new LazyInitializer(this, 0));
      this.lineNormalColorInit$delegate = new LazyValue(new LazyInitializer(this, 1));
      this.textSizeSmallInit$delegate = new LazyValue(new LazyInitializer(this, 2));
      this.textSizeNormalInit$delegate = new LazyValue(new LazyInitializer(this, 3));
      this.textSizeLargeInit$delegate = new LazyValue(new LazyInitializer(this, 4));
      this.standardMarginInit$delegate = new LazyValue(new LazyInitializer(this, 6));
      this.dotViewSizeInit$delegate = new LazyValue(new LazyInitializer(this, 7));
      this.lineWidthInit$delegate = new LazyValue(new LazyInitializer(this, 8));
      this.lineCapMarginInit$delegate = new LazyValue(new LazyInitializer(this, 9));
      this.expandArrows = new ArrayList();
      this.initViews(context);
   }
}
