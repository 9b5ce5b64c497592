/*
 * Renders a compact ticket card for one Delivery. The constructors inflate widget_ticket_thumb
 * into this FrameLayout and cache its child views in public fields, and bindDelivery, reached
 * through setupWidget, then fills them. bindDelivery stores the delivery in the shared delivery
 * field first, because applyValidityPolicy and buildCountLabel read it from there rather than
 * taking it as an argument. Filling runs in a fixed order: header styling, side-circle colour, a
 * ticket-policy layout of the icon, the label, the top info lines and the two prefix/main/postfix
 * rows, then the validity message and icon, and finally one TicketThumbAddonWidget per addon,
 * sorted by start time. Views must be cached before any bind, since the binding code checks each
 * view field for null and throws if it is still unset.
 */
package dk.valviza.nda.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import dk.valviza.nda.core.R;

import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.time.OffsetDateTime;
import java.util.Collection;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import dk.valviza.nda.core.extension.OffsetDateExtensionsKt;
import dk.valviza.nda.core.extension.order.TicketExtensionKt;
import dk.valviza.nda.core.feature.common.ticket.TicketHeaderGradientHelper;
import dk.valviza.nda.logging.Logger;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.TicketPolicyOrdinals;
import kotlin.Triple;

import dk.valviza.nda.core.extension.order.DeliveryExtensionKt;

/**
 * A FrameLayout whose children come from widget_ticket_thumb. Its mutable state is the cached
 * child views plus the delivery field, so binding the same instance again overwrites text, icons,
 * visibility and addon rows in place.
 */
public final class TicketThumbWidget extends FrameLayout {
	public static final int ZERO_VALUE = 0;
	public TextView ticketThumbHeaderTv;
	/**
	 * Last delivery passed to bindDelivery, possibly null. applyValidityPolicy, buildCountLabel
	 * and the INITIALIZED status check all read it, so it must be assigned before any of them
	 * runs.
	 */
	public Delivery delivery;

	/**
	 * A colour resource id, not a colour value. bindDelivery resolves it through Context.getColor
	 * on every bind and paints the inner layer of both side circles with it, whatever the delivery
	 * holds.
	 */
	public final int accentColor = R.color.nav_bar_background;
	// Lazily looks up the ticket header layout
	public final Lazy widgetTicketHeaderLazy = LazyKt.lazy(() -> (LinearLayout) findViewById(R.id.widget_ticket_header_layout));
	/**
	 * Returns the header LinearLayout found on first access and reuses it afterwards. It is only
	 * meaningful once initViews has inflated the layout, because before that findViewById returns
	 * null and the lazy value would keep that null.
	 */
	private final LinearLayout getWidgetTicketHeaderLayout() {
		return (LinearLayout) widgetTicketHeaderLazy.getValue();
	}
	public TextView ticketWidgetValidity;
	public ImageView ticketWidgetValidityIcon;
	public ImageView ticketWidgetTypeIcon;
	public TextView ticketWidgetCountType;
	public TextView topInfoTv;
	public TextView topInfoTvSecondary;
	public TextView prefixOne;
	public TextView prefixTwo;
	public Barrier barrier;
	public TextView mainOne;
	public TextView mainTwo;
	public TextView postfixOne;
	public TextView postfixTwo;
	public View ticketThumbCircleLeft;
	public View ticketThumbCircleRight;
	public LinearLayout ticketThumbAddonContainer;

	/**
	 * Static binder that fills widget from delivery; setupWidget is the instance entry. A null
	 * delivery is stored as is: the header helper and the circle colours still run, while the
	 * policy layout, validity message and addon sections are skipped by their null checks and keep
	 * whatever an earlier bind set.
	 */
	public static void bindDelivery(TicketThumbWidget widget, Delivery delivery) {
		widget.delivery = delivery;
		LinearLayout headerLayout = widget.getWidgetTicketHeaderLayout();
		TextView headerTv = widget.ticketThumbHeaderTv;
		// Kotlin lateinit guard. throwUninitializedPropertyAccessException always throws, so the
		// code after it only runs with a non-null view. The same guard precedes each view field
		// read below, and initViews sets all of these fields during construction.
		if (headerTv == null) {
			Intrinsics.throwUninitializedPropertyAccessException("ticketThumbHeaderTv");
		}
		// Runs before any null check on the delivery, so the helper receives null when
		// bindDelivery is given null.
		TicketHeaderGradientHelper.INSTANCE.applyTo(
				headerLayout,
				headerTv,
				widget.delivery
		);

		View circleLeft = widget.ticketThumbCircleLeft;
		if (circleLeft == null) {
			Intrinsics.throwUninitializedPropertyAccessException("ticketThumbCircleLeft");
		}
		// The circle's background must be a LayerDrawable with a layer whose id is
		// widget_thumb_circle_left_color. Otherwise the cast fails, or requireNonNull throws a
		// NullPointerException with the given message. Only that layer is recoloured; the other
		// layers keep the colours from the drawable resource.
		Drawable drawable = ((LayerDrawable) circleLeft.getBackground()).findDrawableByLayerId(R.id.widget_thumb_circle_left_color);
		Objects.requireNonNull(drawable, "null cannot be cast to non-null type android.graphics.drawable.GradientDrawable");
		((GradientDrawable) drawable).setColor(widget.getContext().getColor(widget.accentColor));

		View circleRight = widget.ticketThumbCircleRight;
		if (circleRight == null) {
			Intrinsics.throwUninitializedPropertyAccessException("ticketThumbCircleRight");
		}
		// Same recolouring for the right circle, found by its own layer id, so both circles end up
		// with the same accentColor.
		Drawable drawable2 = ((LayerDrawable) circleRight.getBackground()).findDrawableByLayerId(R.id.widget_thumb_circle_right_color);
		Objects.requireNonNull(drawable2, "null cannot be cast to non-null type android.graphics.drawable.GradientDrawable");
		((GradientDrawable) drawable2).setColor(widget.getContext().getColor(widget.accentColor));

		// Read back from the field, which holds the same value as the parameter here. The policy
		// block needs a ticket, and without one it leaves the icon, count label and text rows
		// untouched.
		Delivery currentDelivery = widget.delivery;
		if (currentDelivery != null) {
			Ticket ticket = currentDelivery.getTicket();
			if (ticket != null) {
				ProductDescription productDescription = ticket.getProductDescription();
				ProductDescription.TicketPolicy ticketPolicy = productDescription != null ? productDescription.getTicketPolicy() : null;
				// Maps the policy through the TicketPolicyOrdinals table, indexed by the enum
				// ordinal. A missing product description or policy gives -1. The switch handles
				// positions 1 to 5 and sends any other value, -1 included, to applyValidityPolicy.
				int policyIndex = ticketPolicy == null ? -1
						: TicketPolicyOrdinals.$SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy[ticketPolicy.ordinal()];
				// Each case that runs with a ticket sets the visibility of every text row it
				// touches, so rebinding to a different case does not inherit rows left visible by
				// the earlier one.
				switch (policyIndex) {
					case 1: {
						Integer zoneCount = ticket.getZoneCount();
						// Only a zone count of exactly 1 takes the dedicated layout below. A null,
						// 0, 2 or any other count falls back to applyValidityPolicy, which picks
						// its layout from the product's validity policy string.
						if (zoneCount == null || zoneCount.intValue() != 1) {
							widget.applyValidityPolicy();
						} else {
							// Single-zone layout: the trips icon, the count label from
							// buildCountLabel, and both top info lines. Every prefix, main and
							// postfix view, and the barrier, are removed with GONE.
							ImageView ticketTypeIcon = widget.ticketWidgetTypeIcon;
							if (ticketTypeIcon == null) {
								Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetTypeIcon");
							}
							ticketTypeIcon.setImageDrawable(widget.getContext().getDrawable(R.drawable.ic_nav_trips_selected));
							TextView countTypeTextView = widget.ticketWidgetCountType;
							if (countTypeTextView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetCountType");
							}
							countTypeTextView.setText(widget.buildCountLabel());

							TextView topInfoTvView = widget.topInfoTv;
							if (topInfoTvView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTv");
							}
							topInfoTvView.setVisibility(View.VISIBLE);
							TextView topInfoTvView2 = widget.topInfoTv;
							if (topInfoTvView2 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTv");
							}
							// The ticket is fetched again from the delivery. If that read returned
							// null, the top line would receive null text, which a TextView shows
							// as empty.
							Ticket zoneTicket = currentDelivery.getTicket();
							topInfoTvView2.setText(zoneTicket != null ? TicketExtensionKt.zonesText(zoneTicket) : null);

							TextView topInfoTvSecondaryView = widget.topInfoTvSecondary;
							if (topInfoTvSecondaryView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTvSecondary");
							}
							topInfoTvSecondaryView.setVisibility(View.VISIBLE);
							TextView topInfoTvSecondaryView2 = widget.topInfoTvSecondary;
							if (topInfoTvSecondaryView2 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTvSecondary");
							}
							// The secondary line shows a fixed title from string resources, not
							// ticket data.
							topInfoTvSecondaryView2.setText(widget.getResources().getString(R.string.tc_output_zoneticket_title));

							TextView prefixOneView = widget.prefixOne;
							if (prefixOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
							}
							prefixOneView.setVisibility(View.GONE);
							TextView prefixTwoView = widget.prefixTwo;
							if (prefixTwoView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
							}
							prefixTwoView.setVisibility(View.GONE);
							// No other branch or method in this class sets the barrier's
							// visibility, so it keeps the value set here across later binds.
							View barrierView = widget.barrier;
							if (barrierView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("barrier2");
							}
							barrierView.setVisibility(View.GONE);
							TextView mainOneView = widget.mainOne;
							if (mainOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainOne");
							}
							mainOneView.setVisibility(View.GONE);
							TextView mainTwoView = widget.mainTwo;
							if (mainTwoView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
							}
							mainTwoView.setVisibility(View.GONE);
							TextView postfixOneView = widget.postfixOne;
							if (postfixOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixOne");
							}
							postfixOneView.setVisibility(View.GONE);
							TextView postfixTwoView = widget.postfixTwo;
							if (postfixTwoView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixTwo");
							}
							postfixTwoView.setVisibility(View.GONE);
						}
						break;
					}

					// Reservation-style layout: an icon chosen by the search product code, the
					// passenger count and product name as label, wagon and seat numbers on the top
					// line, validity dates as prefixes, and the printed origin and destination as
					// main texts.
					case 2: {
						Ticket currentTicket = currentDelivery.getTicket();
						if (currentTicket != null) {
							String searchProductCode = currentTicket.getSearchProductCode();
							// Exact, case-sensitive comparison through Intrinsics.areEqual, which
							// also accepts a null code. The two listed codes select the pram and
							// bike icons; any other value, null included, gets the seat icon.
							if (Intrinsics.areEqual(searchProductCode, "standard_barnevogn_plads")) {
								ImageView imageView = widget.ticketWidgetTypeIcon;
								if (imageView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetTypeIcon");
								}
								imageView.setImageDrawable(widget.getContext().getDrawable(R.drawable.ic_ticket_pram));
							} else if (Intrinsics.areEqual(searchProductCode, "standard_cykel_plads")) {
								ImageView imageView = widget.ticketWidgetTypeIcon;
								if (imageView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetTypeIcon");
								}
								imageView.setImageDrawable(widget.getContext().getDrawable(R.drawable.ic_ticket_bike));
							} else {
								ImageView imageView = widget.ticketWidgetTypeIcon;
								if (imageView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetTypeIcon");
								}
								imageView.setImageDrawable(widget.getContext().getDrawable(R.drawable.ic_ticket_seat));
							}

							TextView ticketWidgetType = widget.ticketWidgetCountType;
							if (ticketWidgetType == null) {
								Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetCountType");
							}
							// Get the count value from the ticket
							Integer countValue = TicketExtensionKt.passengerCount(currentTicket);
							// The %s in the format below turns a null count into the text null, so
							// a null count with name X shows "null x X".
							String productDescriptionName = currentTicket.getProductDescription() != null ?
									currentTicket.getProductDescription().getName() : null;
							// A null name is left empty. A count of 2 with name "X" gives "2 x X".
							ticketWidgetType.setText(String.format("%s x %s", countValue, productDescriptionName != null ? productDescriptionName : ""));

							// Every text row except the secondary top line is shown in this
							// layout.
							TextView topInfoTvView = widget.topInfoTv;
							if (topInfoTvView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTv");
							}
							topInfoTvView.setVisibility(View.VISIBLE);
							TextView prefixOneView = widget.prefixOne;
							if (prefixOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
							}
							prefixOneView.setVisibility(View.VISIBLE);
							TextView prefixTwoView = widget.prefixTwo;
							if (prefixTwoView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
							}
							prefixTwoView.setVisibility(View.VISIBLE);
							TextView postfixOneView = widget.postfixOne;
							if (postfixOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixOne");
							}
							// The postfixes are cleared to empty text yet stay VISIBLE. They keep
							// their slot in the layout but show nothing, instead of transit areas
							// left over from an earlier bind.
							postfixOneView.setText("");
							postfixOneView.setVisibility(View.VISIBLE);
							TextView postfixTwoView = widget.postfixTwo;
							if (postfixTwoView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixTwo");
							}
							postfixTwoView.setText("");
							postfixTwoView.setVisibility(View.VISIBLE);
							TextView mainOneView = widget.mainOne;
							if (mainOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainOne");
							}
							mainOneView.setVisibility(View.VISIBLE);
							TextView mainTwoView = widget.mainTwo;
							if (mainTwoView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
							}
							mainTwoView.setVisibility(View.VISIBLE);

							// Build and set top info text (wagon and seat numbers)
							TextView topInfoTvView2 = widget.topInfoTv;
							if (topInfoTvView2 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTv");
							}
							// Builds "<cart title> N <seat title> a, b". Example: wagon 3 and
							// seats [12, 14] give "<cart title> 3 <seat title> 12, 14". With no
							// wagon number the text starts with the space placed before the seat
							// title.
							StringBuilder carSeatText = new StringBuilder();

							Number wagonNumber = currentTicket.getWagonNumber();
							if (wagonNumber != null) {
								// intValue drops any fraction, so a wagon number of 3.0 prints as
								// 3, not 3.0.
								carSeatText.append(widget.getResources().getString(R.string.tc_output_seatreservationcart_title)).append(" ").append(String.valueOf(wagonNumber.intValue()));
							}

							// The seat part is appended whether or not there is a wagon number.
							// String.join separates several seats with a comma and a space, and an
							// empty list leaves nothing after the seat title.
							carSeatText.append(" ").append(widget.getResources().getString(R.string.tc_output_seatreservationseat_title)).append(" ")
									.append(String.join(", ", currentTicket.getSeatNumber()));

							topInfoTvView2.setText(carSeatText.toString());

							// Hide secondary top info
							TextView topInfoTvSecondaryView = widget.topInfoTvSecondary;
							if (topInfoTvSecondaryView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTvSecondary");
							}
							// The secondary top line is only used by the single-zone layout, so it
							// is removed here.
							topInfoTvSecondaryView.setVisibility(View.GONE);

							// Set prefix and main text for validity period
							TextView prefixOneRef = widget.prefixOne;
							if (prefixOneRef == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
							}
							// In this layout the prefixes carry the formatted validFrom and
							// validTo dates rather than the valid-from and valid-to labels that
							// the other layouts use.
							prefixOneRef.setText(OffsetDateExtensionsKt.formatToDate(currentTicket.getValidFrom()));

							TextView prefixTwoRef = widget.prefixTwo;
							if (prefixTwoRef == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
							}
							prefixTwoRef.setText(OffsetDateExtensionsKt.formatToDate(currentTicket.getValidTo()));

							TextView mainOneRef = widget.mainOne;
							if (mainOneRef == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainOne");
							}
							mainOneRef.setText(currentTicket.getPrintedOrigin());

							TextView mainTwoRef = widget.mainTwo;
							if (mainTwoRef == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
							}
							mainTwoRef.setText(currentTicket.getPrintedDestination());
						}
						break;
					}

					// Business-card layout: the product name is the label and both top lines are
					// removed. Each row shows a valid-from or valid-to label, the printed origin
					// or destination, and the matching transit area text as postfix.
					case 3: {
						Ticket currentTicket = currentDelivery.getTicket();
						if (currentTicket != null) {
							ImageView ticketTypeIcon = widget.ticketWidgetTypeIcon;
							if (ticketTypeIcon == null) {
								Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetTypeIcon");
							}
							ticketTypeIcon.setImageDrawable(widget.getContext().getDrawable(R.drawable.ic_ticket_business_card));
							TextView countTypeTextView = widget.ticketWidgetCountType;
							if (countTypeTextView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetCountType");
							}
							ProductDescription ticketProductDescription = currentTicket.getProductDescription();
							// A null product description passes null, which a TextView shows as
							// empty text.
							countTypeTextView.setText(ticketProductDescription != null ? ticketProductDescription.getName() : null);

							TextView topInfoTvView = widget.topInfoTv;
							if (topInfoTvView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTv");
							}
							topInfoTvView.setVisibility(View.GONE);
							TextView topInfoTvSecondaryView = widget.topInfoTvSecondary;
							if (topInfoTvSecondaryView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTvSecondary");
							}
							topInfoTvSecondaryView.setVisibility(View.GONE);
							TextView prefixOneView = widget.prefixOne;
							if (prefixOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
							}
							// The prefix labels come from string resources; the main and postfix
							// texts come from the ticket.
							prefixOneView.setText(widget.getResources().getString(R.string.tc_output_validfrom_title));
							TextView prefixOneViewAdapter = widget.prefixOne;
							if (prefixOneViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
							}
							prefixOneViewAdapter.setVisibility(View.VISIBLE);
							TextView prefixTwoView = widget.prefixTwo;
							if (prefixTwoView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
							}
							prefixTwoView.setText(widget.getResources().getString(R.string.tc_output_validto_title));
							TextView prefixTwoViewAdapter = widget.prefixTwo;
							if (prefixTwoViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
							}
							prefixTwoViewAdapter.setVisibility(View.VISIBLE);
							TextView mainOneView = widget.mainOne;
							if (mainOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainOne");
							}
							mainOneView.setText(currentTicket.getPrintedOrigin());
							TextView mainOneViewAdapter = widget.mainOne;
							if (mainOneViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainOne");
							}
							mainOneViewAdapter.setVisibility(View.VISIBLE);
							TextView mainTwoView = widget.mainTwo;
							if (mainTwoView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
							}
							mainTwoView.setText(currentTicket.getPrintedDestination());
							TextView mainTwoViewAdapter = widget.mainTwo;
							if (mainTwoViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
							}
							mainTwoViewAdapter.setVisibility(View.VISIBLE);
							TextView postfixOneView = widget.postfixOne;
							if (postfixOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixOne");
							}
							postfixOneView.setText(TicketExtensionKt.originTransitAreaWithParentheses(currentTicket));
							TextView postfixOneViewAdapter = widget.postfixOne;
							if (postfixOneViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixOne");
							}
							postfixOneViewAdapter.setVisibility(View.VISIBLE);
							TextView postfixTwoView2 = widget.postfixTwo;
							if (postfixTwoView2 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixTwo");
							}
							postfixTwoView2.setText(TicketExtensionKt.destinationTransitAreaWithParentheses(currentTicket));
							TextView postfixTwoViewAdapter = widget.postfixTwo;
							if (postfixTwoViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixTwo");
							}
							postfixTwoViewAdapter.setVisibility(View.VISIBLE);
						}
						break;
					}

					// Same row layout as the previous case. Only the label differs: it comes from
					// the company card string resource instead of the product name.
					case 4: {
						Ticket currentTicket = currentDelivery.getTicket();
						if (currentTicket != null) {
							ImageView ticketTypeIcon = widget.ticketWidgetTypeIcon;
							if (ticketTypeIcon == null) {
								Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetTypeIcon");
							}
							ticketTypeIcon.setImageDrawable(widget.getContext().getDrawable(R.drawable.ic_ticket_business_card));
							TextView countTypeTextView = widget.ticketWidgetCountType;
							if (countTypeTextView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetCountType");
							}
							countTypeTextView.setText(widget.getContext().getString(R.string.tc_output_companycard_title));

							TextView topInfoTvView = widget.topInfoTv;
							if (topInfoTvView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTv");
							}
							topInfoTvView.setVisibility(View.GONE);
							TextView topInfoTvSecondaryView = widget.topInfoTvSecondary;
							if (topInfoTvSecondaryView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTvSecondary");
							}
							topInfoTvSecondaryView.setVisibility(View.GONE);
							TextView prefixOneView = widget.prefixOne;
							if (prefixOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
							}
							prefixOneView.setText(widget.getResources().getString(R.string.tc_output_validfrom_title));
							TextView prefixOneViewAdapter = widget.prefixOne;
							if (prefixOneViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
							}
							prefixOneViewAdapter.setVisibility(View.VISIBLE);
							TextView prefixTwoView = widget.prefixTwo;
							if (prefixTwoView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
							}
							prefixTwoView.setText(widget.getResources().getString(R.string.tc_output_validto_title));
							TextView prefixTwoViewAdapter = widget.prefixTwo;
							if (prefixTwoViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
							}
							prefixTwoViewAdapter.setVisibility(View.VISIBLE);
							TextView mainOneView = widget.mainOne;
							if (mainOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainOne");
							}
							mainOneView.setText(currentTicket.getPrintedOrigin());
							TextView mainOneViewAdapter = widget.mainOne;
							if (mainOneViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainOne");
							}
							mainOneViewAdapter.setVisibility(View.VISIBLE);
							TextView mainTwoView = widget.mainTwo;
							if (mainTwoView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
							}
							mainTwoView.setText(currentTicket.getPrintedDestination());
							TextView mainTwoViewAdapter = widget.mainTwo;
							if (mainTwoViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
							}
							mainTwoViewAdapter.setVisibility(View.VISIBLE);
							TextView postfixOneView = widget.postfixOne;
							if (postfixOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixOne");
							}
							postfixOneView.setText(TicketExtensionKt.originTransitAreaWithParentheses(currentTicket));
							TextView postfixOneViewAdapter = widget.postfixOne;
							if (postfixOneViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixOne");
							}
							postfixOneViewAdapter.setVisibility(View.VISIBLE);
							TextView postfixTwoView = widget.postfixTwo;
							if (postfixTwoView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixTwo");
							}
							postfixTwoView.setText(TicketExtensionKt.destinationTransitAreaWithParentheses(currentTicket));
							TextView postfixTwoViewAdapter = widget.postfixTwo;
							if (postfixTwoViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixTwo");
							}
							postfixTwoViewAdapter.setVisibility(View.VISIBLE);
						}
						break;
					}

					// Uses the trips icon and count label, as the fallback layout does. Valid-from
					// and origin are always shown on the first row, whether the second row appears
					// depends on the delivery status, and both postfixes are removed.
					case 5: {
						Ticket currentTicket = currentDelivery.getTicket();
						if (currentTicket != null) {
							ImageView ticketTypeIcon = widget.ticketWidgetTypeIcon;
							if (ticketTypeIcon == null) {
								Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetTypeIcon");
							}
							ticketTypeIcon.setImageDrawable(widget.getContext().getDrawable(R.drawable.ic_nav_trips_selected));
							TextView countTypeTextView = widget.ticketWidgetCountType;
							if (countTypeTextView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetCountType");
							}
							countTypeTextView.setText(widget.buildCountLabel());

							TextView topInfoTvView = widget.topInfoTv;
							if (topInfoTvView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTv");
							}
							topInfoTvView.setVisibility(View.GONE);
							TextView topInfoTvSecondaryView = widget.topInfoTvSecondary;
							if (topInfoTvSecondaryView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("topInfoTvSecondary");
							}
							topInfoTvSecondaryView.setVisibility(View.GONE);
							TextView prefixOneView = widget.prefixOne;
							if (prefixOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
							}
							prefixOneView.setText(widget.getResources().getString(R.string.tc_output_validfrom_title));
							TextView prefixOneViewAdapter = widget.prefixOne;
							if (prefixOneViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
							}
							prefixOneViewAdapter.setVisibility(View.VISIBLE);
							TextView mainOneView = widget.mainOne;
							if (mainOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainOne");
							}
							mainOneView.setText(currentTicket.getPrintedOrigin());
							TextView mainOneViewAdapter = widget.mainOne;
							if (mainOneViewAdapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mainOne");
							}
							mainOneViewAdapter.setVisibility(View.VISIBLE);
							// Status is read from the widget field, which bindDelivery has set to
							// the same delivery. A null status counts as not INITIALIZED and shows
							// the second row.
							Delivery statusSource = widget.delivery;
							Delivery.Status deliveryStatus = statusSource != null ? statusSource.getStatus() : null;
							// For an INITIALIZED delivery, the valid-to label and the destination
							// are removed with GONE. Every other status, null included, fills them
							// with the valid-to label and the printed destination.
							if (deliveryStatus == Delivery.Status.INITIALIZED) {
								TextView prefixTwoView = widget.prefixTwo;
								if (prefixTwoView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
								}
								prefixTwoView.setVisibility(View.GONE);
								TextView mainTwoView = widget.mainTwo;
								if (mainTwoView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
								}
								mainTwoView.setVisibility(View.GONE);
							} else {
								TextView prefixTwoView = widget.prefixTwo;
								if (prefixTwoView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
								}
								prefixTwoView.setText(widget.getResources().getString(R.string.tc_output_validto_title));
								TextView prefixTwoViewAdapter = widget.prefixTwo;
								if (prefixTwoViewAdapter == null) {
									Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
								}
								prefixTwoViewAdapter.setVisibility(View.VISIBLE);
								TextView mainTwoView = widget.mainTwo;
								if (mainTwoView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
								}
								mainTwoView.setText(currentTicket.getPrintedDestination());
								TextView mainTwoViewAdapter = widget.mainTwo;
								if (mainTwoViewAdapter == null) {
									Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
								}
								mainTwoViewAdapter.setVisibility(View.VISIBLE);
							}
							TextView postfixOneView = widget.postfixOne;
							if (postfixOneView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixOne");
							}
							postfixOneView.setVisibility(View.GONE);
							TextView postfixTwoView = widget.postfixTwo;
							if (postfixTwoView == null) {
								Intrinsics.throwUninitializedPropertyAccessException("postfixTwo");
							}
							postfixTwoView.setVisibility(View.GONE);
						}
						break;
					}

					// Covers every position outside 1 to 5, including -1 for a missing policy.
					// applyValidityPolicy reads the delivery from the field rather than from this
					// local.
					default:
						widget.applyValidityPolicy();
						break;
				}
			}
		}

		// Independent of the policy layout: it runs whenever a delivery is present, even one
		// without a ticket.
		Delivery statusDelivery = widget.delivery;
		if (statusDelivery != null) {
			// The Triple carries, in order, the message text, a content description and a drawable
			// resource id. Each element is cast where it is used, so an element of another type
			// fails with a ClassCastException at that point.
			Triple ticketStatusDisplay = DeliveryExtensionKt.validityMessageTextAndIconResId(statusDelivery, widget.getContext());
			TextView widgetValidityView = widget.ticketWidgetValidity;
			if (widgetValidityView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetValidity");
			}

			widgetValidityView.setText((CharSequence) ticketStatusDisplay.getFirst());
			TextView widgetValidityViewAdapter = widget.ticketWidgetValidity;
			if (widgetValidityViewAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetValidity");
			}
			// The second element goes only to the content description, which accessibility
			// services announce in place of the visible text.
			widgetValidityViewAdapter.setContentDescription((CharSequence) ticketStatusDisplay.getSecond());
			ImageView widgetValidityIconView = widget.ticketWidgetValidityIcon;
			if (widgetValidityIconView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetValidityIcon");
			}
			// The third element arrives boxed as a Number and is unboxed to the int resource id
			// before the drawable is loaded.
			widgetValidityIconView.setImageDrawable(widget.getContext().getDrawable(((Number) ticketStatusDisplay.getThird()).intValue()));
		}

		Delivery addonDelivery = widget.delivery;
		if (addonDelivery != null) {
			ViewGroup addonContainer = widget.ticketThumbAddonContainer;
			if (addonContainer == null) {
				Intrinsics.throwUninitializedPropertyAccessException("ticketThumbAddonContainer");
			}
			// Clearing first stops rows from a previous bind from piling up. With a null or empty
			// addon list, the container simply ends up empty.
			addonContainer.removeAllViews();
			// Sorting happens before the list is read, and the sorted list is written back through
			// setAddons. Both reads below therefore see validFrom order, so index 0 is the
			// earliest addon.
			prepareAddons(addonDelivery);
			Collection addons = addonDelivery.getAddons();
			if (addons != null && !addons.isEmpty()) {
				Iterable addonItems = addonDelivery.getAddons();
				int index = 0;

				for (Object addonObj : addonItems) {
					int currentIndex = index++;
					// After Integer.MAX_VALUE items, index++ would wrap to a negative value. The
					// Kotlin helper then throws an ArithmeticException instead of passing a
					// negative index on.
					if (currentIndex < 0) {
						CollectionsKt.throwIndexOverflow();
					}
					Addon addon = (Addon) addonObj;

					OffsetDateTime validFrom = addon.getValidFrom();
					OffsetDateTime validTo = addon.getValidTo();
					OffsetDateTime now = OffsetDateTime.now();
					// An addon is flagged from one hour before its validFrom up to and including
					// its validTo. Example: validFrom 10:00 and validTo 12:00 give true at 09:00,
					// 11:30 or 12:00, and false at 08:59 or 12:01.
					boolean afterStart = now.compareTo(validFrom.minusHours(1L)) >= 0;
					boolean beforeEnd = now.compareTo(validTo) <= 0;
					boolean validWithinAnHour = afterStart && beforeEnd;

					// Both log calls only report the computed flag and index; they do not affect
					// what is drawn.
					Logger.Companion.log(Log.VERBOSE, "BUSINESS", "ValidWithinAnHour: " + validWithinAnHour);
					Logger.Companion.log(Log.DEBUG, "UI", "AddonExpand for index: " + currentIndex + validWithinAnHour);
					// A new addon view is created for each addon on every bind; none are reused.
					TicketThumbAddonWidget addonView = new TicketThumbAddonWidget(Objects.requireNonNull(widget.getContext()));
					// Passes the addon, the delivery status, whether this is the earliest addon,
					// the one-hour flag, and a flag that is true only when getMultiPartsTicket
					// returns Boolean.TRUE, so null counts as false.
					addonView.setData(addon, addonDelivery.getStatus(), currentIndex == 0, validWithinAnHour, Intrinsics.areEqual(addonDelivery.getMultiPartsTicket(), Boolean.TRUE));
					ViewGroup addonTarget = widget.ticketThumbAddonContainer;
					if (addonTarget == null) {
						Intrinsics.throwUninitializedPropertyAccessException("ticketThumbAddonContainer");
					}
					addonTarget.addView(addonView);
				}
			}
		}
	}

	/**
	 * Fallback layout chosen by the product's validity policy string. bindDelivery uses it for the
	 * default case and for the case 1 branch when the zone count isn't 1. It first resets the
	 * icon, label and all text rows, then reveals only the rows the policy needs. A missing
	 * ticket, a missing policy string or an unknown policy leaves the rows hidden.
	 */
	public final void applyValidityPolicy() {
		// Reads the widget's delivery field, so it must be assigned beforehand. If it is null, the
		// method returns before changing any view.
		Delivery currentDelivery = this.delivery;
		if (currentDelivery == null) {
			return;
		}

		// Update icon and labels
		final ImageView ticketTypeIcon = ticketWidgetTypeIcon;
		if (ticketTypeIcon == null) {
			Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetTypeIcon");
		}
		ticketTypeIcon.setImageDrawable(this.getContext().getDrawable(R.drawable.ic_nav_trips_selected));
		TextView countTypeTextView = ticketWidgetCountType;
		if (countTypeTextView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("ticketWidgetCountType");
		}
		countTypeTextView.setText(buildCountLabel());

		// Hide all fields
		TextView topInfoTvView = topInfoTv;
		if (topInfoTvView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("topInfoTv");
		}
		// The top lines use GONE and give up their space. The six row views use INVISIBLE, which
		// keeps the space they take, and the policy branches switch some of them back to VISIBLE.
		topInfoTvView.setVisibility(View.GONE);
		TextView topInfoTvSecondaryView = topInfoTvSecondary;
		if (topInfoTvSecondaryView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("topInfoTvSecondary");
		}
		topInfoTvSecondaryView.setVisibility(View.GONE);
		TextView prefixOneView = prefixOne;
		if (prefixOneView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
		}
		prefixOneView.setVisibility(View.INVISIBLE);
		TextView prefixTwoView = prefixTwo;
		if (prefixTwoView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
		}
		prefixTwoView.setVisibility(View.INVISIBLE);
		TextView mainOneView = mainOne;
		if (mainOneView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mainOne");
		}
		mainOneView.setVisibility(View.INVISIBLE);
		TextView mainTwoView = mainTwo;
		if (mainTwoView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
		}
		mainTwoView.setVisibility(View.INVISIBLE);
		TextView postfixOneView = postfixOne;
		if (postfixOneView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("postfixOne");
		}
		postfixOneView.setVisibility(View.INVISIBLE);
		TextView postfixTwoView = postfixTwo;
		if (postfixTwoView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("postfixTwo");
		}
		postfixTwoView.setVisibility(View.INVISIBLE);

		// Returning here, after the reset, leaves the icon and count label set but every text row
		// hidden.
		final Ticket ticket = currentDelivery.getTicket();
		if (ticket == null) {
			return;
		}

		// Get validity policy
		Ticket policyTicket = currentDelivery.getTicket();
		// A null product description is treated like a missing policy.
		String validityPolicy = policyTicket != null && policyTicket.getProductDescription() != null ? policyTicket.getProductDescription().getValidityPolicy() : null;
		// This return is required because a Java switch on a null String throws a
		// NullPointerException.
		if (validityPolicy == null) {
			return;
		}
		// Matching is exact and case-sensitive. A policy string not listed below matches no case,
		// so the rows stay as reset above.
		switch (validityPolicy) {
			// Zone policy: the first row shows the valid-from label and the origin. On the second
			// row the prefix stays INVISIBLE and the main text shows the zones text. Both
			// postfixes show transit area texts.
			case "ZONE_BASED":
				TextView prefixOneRef = prefixOne;
				if (prefixOneRef == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
				}
				prefixOneRef.setText(getResources().getString(R.string.tc_output_validfrom_title));
				TextView prefixOneVisibility = prefixOne;
				if (prefixOneVisibility == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
				}
				prefixOneVisibility.setVisibility(View.VISIBLE);
				TextView mainOneRef = mainOne;
				if (mainOneRef == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mainOne");
				}
				mainOneRef.setText(ticket.getPrintedOrigin());
				TextView mainOneVisibility = mainOne;
				if (mainOneVisibility == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mainOne");
				}
				mainOneVisibility.setVisibility(View.VISIBLE);
				TextView mainTwoRef = mainTwo;
				if (mainTwoRef == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
				}
				mainTwoRef.setText(TicketExtensionKt.zonesText(ticket));
				TextView mainTwoVisibility = mainTwo;
				if (mainTwoVisibility == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
				}
				mainTwoVisibility.setVisibility(View.VISIBLE);
				TextView postfixOneRef = postfixOne;
				if (postfixOneRef == null) {
					Intrinsics.throwUninitializedPropertyAccessException("postfixOne");
				}
				postfixOneRef.setText(TicketExtensionKt.originTransitAreaWithParentheses(ticket));
				TextView postfixOneVisibility = postfixOne;
				if (postfixOneVisibility == null) {
					Intrinsics.throwUninitializedPropertyAccessException("postfixOne");
				}
				postfixOneVisibility.setVisibility(View.VISIBLE);
				TextView postfixTwoRef = postfixTwo;
				if (postfixTwoRef == null) {
					Intrinsics.throwUninitializedPropertyAccessException("postfixTwo");
				}
				postfixTwoRef.setText(TicketExtensionKt.destinationTransitAreaWithParentheses(ticket));
				TextView postfixTwoVisibility = postfixTwo;
				if (postfixTwoVisibility == null) {
					Intrinsics.throwUninitializedPropertyAccessException("postfixTwo");
				}
				postfixTwoVisibility.setVisibility(View.VISIBLE);
				break;

			// Period policy: both rows are fully visible, with valid-from and valid-to labels, the
			// printed origin and destination, and transit area texts as postfixes.
			case "PERIOD_BASED":
				TextView prefixOneRef2 = prefixOne;
				if (prefixOneRef2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
				}
				prefixOneRef2.setText(getResources().getString(R.string.tc_output_validfrom_title));
				TextView prefixOneVisibility2 = prefixOne;
				if (prefixOneVisibility2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
				}
				prefixOneVisibility2.setVisibility(View.VISIBLE);
				TextView prefixTwoRef2 = prefixTwo;
				if (prefixTwoRef2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
				}
				prefixTwoRef2.setText(getResources().getString(R.string.tc_output_validto_title));
				TextView prefixTwoVisibility2 = prefixTwo;
				if (prefixTwoVisibility2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
				}
				prefixTwoVisibility2.setVisibility(View.VISIBLE);
				TextView mainOneRef2 = mainOne;
				if (mainOneRef2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mainOne");
				}
				mainOneRef2.setText(ticket.getPrintedOrigin());
				TextView mainOneVisibility2 = mainOne;
				if (mainOneVisibility2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mainOne");
				}
				mainOneVisibility2.setVisibility(View.VISIBLE);
				TextView mainTwoRef2 = mainTwo;
				if (mainTwoRef2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
				}
				mainTwoRef2.setText(ticket.getPrintedDestination());
				TextView mainTwoVisibility2 = mainTwo;
				if (mainTwoVisibility2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
				}
				mainTwoVisibility2.setVisibility(View.VISIBLE);
				TextView postfixOneRef2 = postfixOne;
				if (postfixOneRef2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("postfixOne");
				}
				postfixOneRef2.setText(TicketExtensionKt.originTransitAreaWithParentheses(ticket));
				TextView postfixOneVisibility2 = postfixOne;
				if (postfixOneVisibility2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("postfixOne");
				}
				postfixOneVisibility2.setVisibility(View.VISIBLE);
				TextView postfixTwoRef2 = postfixTwo;
				if (postfixTwoRef2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("postfixTwo");
				}
				postfixTwoRef2.setText(TicketExtensionKt.destinationTransitAreaWithParentheses(ticket));
				TextView postfixTwoVisibility2 = postfixTwo;
				if (postfixTwoVisibility2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("postfixTwo");
				}
				postfixTwoVisibility2.setVisibility(View.VISIBLE);
				break;

			// Journey-bound policy: the prefixes hold the formatted validFrom and validTo dates
			// instead of labels, and the postfixes stay INVISIBLE from the reset.
			case "JOURNEY_BOUND_BASED":
				TextView prefixOneRef3 = prefixOne;
				if (prefixOneRef3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
				}
				prefixOneRef3.setText(OffsetDateExtensionsKt.formatToDate(ticket.getValidFrom()));
				TextView prefixOneVisibility3 = prefixOne;
				if (prefixOneVisibility3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefixOne");
				}
				prefixOneVisibility3.setVisibility(View.VISIBLE);
				TextView prefixTwoRef3 = prefixTwo;
				if (prefixTwoRef3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
				}
				prefixTwoRef3.setText(OffsetDateExtensionsKt.formatToDate(ticket.getValidTo()));
				TextView prefixTwoVisibility3 = prefixTwo;
				if (prefixTwoVisibility3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("prefixTwo");
				}
				prefixTwoVisibility3.setVisibility(View.VISIBLE);
				TextView mainOneRef3 = mainOne;
				if (mainOneRef3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mainOne");
				}
				mainOneRef3.setText(ticket.getPrintedOrigin());
				TextView mainOneVisibility3 = mainOne;
				if (mainOneVisibility3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mainOne");
				}
				mainOneVisibility3.setVisibility(View.VISIBLE);
				TextView mainTwoRef3 = mainTwo;
				if (mainTwoRef3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
				}
				mainTwoRef3.setText(ticket.getPrintedDestination());
				TextView mainTwoVisibility3 = mainTwo;
				if (mainTwoVisibility3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mainTwo");
				}
				mainTwoVisibility3.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * Called by every constructor before any binding. Inflating with attachToRoot set to true
	 * makes the layout's views children of this FrameLayout, so findViewById on this finds them.
	 * Each lookup goes through requireNonNull, so a layout missing one of these ids fails at
	 * construction with a NullPointerException rather than later during binding.
	 */
	public final void initViews(Context context) {
		LayoutInflater.from(context).inflate(R.layout.widget_ticket_thumb, this, true);
		View headerView = this.findViewById(R.id.ticket_thumb_header_tv);
		Objects.requireNonNull(headerView);
		ticketThumbHeaderTv = (TextView) headerView;
		View validityView = this.findViewById(R.id.ticket_widget_validity);
		Objects.requireNonNull(validityView);
		ticketWidgetValidity = (TextView) validityView;
		View validityIconView = this.findViewById(R.id.ticket_widget_validity_icon);
		Objects.requireNonNull(validityIconView);
		ticketWidgetValidityIcon = (ImageView) validityIconView;
		View typeView = this.findViewById(R.id.ticket_widget_type_icon);
		Objects.requireNonNull(typeView);
		ticketWidgetTypeIcon = (ImageView) typeView;
		View countTypeView = this.findViewById(R.id.ticket_widget_count_type);
		Objects.requireNonNull(countTypeView);
		ticketWidgetCountType = (TextView) countTypeView;
		View topInfoView = this.findViewById(R.id.top_info_tv);
		Objects.requireNonNull(topInfoView);
		topInfoTv = (TextView) topInfoView;
		View topInfoSecondaryView = this.findViewById(R.id.top_info_tv_secondary);
		Objects.requireNonNull(topInfoSecondaryView);
		topInfoTvSecondary = (TextView) topInfoSecondaryView;
		View prefixOneView = this.findViewById(R.id.prefix_one);
		Objects.requireNonNull(prefixOneView);
		prefixOne = (TextView) prefixOneView;
		View prefixTwoView = this.findViewById(R.id.prefix_two);
		Objects.requireNonNull(prefixTwoView);
		prefixTwo = (TextView) prefixTwoView;
		// The ConstraintLayout Barrier with id barrier2; that id is also the name the barrier
		// guard in bindDelivery reports.
		View barrierView = this.findViewById(R.id.barrier2);
		Objects.requireNonNull(barrierView);
		barrier = (Barrier) barrierView;
		View mainOneView = this.findViewById(R.id.main_one);
		Objects.requireNonNull(mainOneView);
		mainOne = (TextView) mainOneView;
		View mainTwoView = this.findViewById(R.id.main_two);
		Objects.requireNonNull(mainTwoView);
		mainTwo = (TextView) mainTwoView;
		View postfixOneView = this.findViewById(R.id.postfix_one);
		Objects.requireNonNull(postfixOneView);
		postfixOne = (TextView) postfixOneView;
		View postfixTwoView = this.findViewById(R.id.postfix_two);
		Objects.requireNonNull(postfixTwoView);
		postfixTwo = (TextView) postfixTwoView;
		View leftCircleView = this.findViewById(R.id.ticket_thumb_circle_left);
		Objects.requireNonNull(leftCircleView);
		ticketThumbCircleLeft = leftCircleView;
		View rightCircleView = this.findViewById(R.id.ticket_thumb_circle_right);
		Objects.requireNonNull(rightCircleView);
		ticketThumbCircleRight = rightCircleView;
		View addonContainerView = this.findViewById(R.id.ticket_thumb_addon_container);
		Objects.requireNonNull(addonContainerView);
		ticketThumbAddonContainer = (LinearLayout) addonContainerView;
		// Set in code after the FrameLayout constructor has applied its attributes, so this colour
		// replaces any background given in XML.
		this.setBackgroundColor(context.getColor(R.color.ticket_thumb_background));
	}

	/**
	 * Builds the "count x name" label from the shared delivery field. passengerCount is only
	 * called when the ticket has a non-null passenger list. String concatenation writes any
	 * missing piece as the text null. Examples: count 2 with name X gives "2 x X"; no delivery
	 * gives "null x null".
	 */
	public final String buildCountLabel() {
		Integer passengerCount = null;
		if ((delivery != null) && (delivery.getTicket() != null) && (delivery.getTicket().getPassengers() != null)) {
			passengerCount = TicketExtensionKt.passengerCount(delivery.getTicket());
		}

		String productDescriptionName = null;
		if ((delivery != null) && (delivery.getTicket() != null) && (delivery.getTicket().getProductDescription() != null)) {
			productDescriptionName = delivery.getTicket().getProductDescription().getName();
		}

		return passengerCount + " x " + productDescriptionName;
	}

	/**
	 * Instance entry point for binding. It stores the delivery on this widget and refreshes every
	 * section, so calling it again rebinds the widget.
	 */
	public final void setupWidget(Delivery delivery) {
		bindDelivery(this, delivery);
	}

	/**
	 * Orders the addons by the start of their validity, so the first addon shown is the earliest.
	 */
	private static void prepareAddons(Delivery delivery) {
		if (delivery.getAddons() != null) {
			// sortedWith returns a new list and is stable, so addons with equal validFrom keep
			// their relative order; the new list replaces the delivery's list. A null list is left
			// as it is, and an empty list stays empty.
			delivery.setAddons(CollectionsKt.sortedWith(delivery.getAddons(), (x, y) -> x.getValidFrom().compareTo(y.getValidFrom())));
		}
	}

	/**
	 * Code-only construction: the views are inflated and cached immediately, so the widget can be
	 * bound right after.
	 */
	public TicketThumbWidget(Context context) {
		super(context);

		initViews(context);
	}

	/**
	 * Constructor used for XML inflation. FrameLayout receives the attributes before initViews
	 * builds the children.
	 */
	public TicketThumbWidget(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews(context);
	}
	/**
	 * Same as the two-argument form, with a default style attribute also passed to FrameLayout.
	 */
	public TicketThumbWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initViews(context);
	}

}
