/*
 * Vertical list view that rebuilds all its children on each bindItems call. The call clears the
 * old cards and inflates one card per item, chosen by the item's runtime type: a toggle row, a
 * category with service chips and tags, or a service with a data-subjects table. Every card is
 * styled from the shared state and its style colours. Each card then gets the default card margin
 * on its bottom, left and right sides before it is appended. The margin and aria labels come from
 * two ConfigHolder3 fields, read through private getters each time they are needed.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.usercentrics.sdk.ui.components.UCImageView;
import com.usercentrics.sdk.ui.components.UCTextView;
import com.usercentrics.sdk.ui.components.UCToggle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceListView extends LinearLayout {
   /**
    * Card margin, read as a Number by getCardDefaultMargin for every side of every card added.
    */
   public final ConfigHolder3 cardMarginValue = new ConfigHolder3(new DimensionProvider(28, this));
   /**
    * Labels used for accessibility text; only its suffix is read, as part of the toggle icon
    * description.
    */
   public final ConfigHolder3 ariaLabelsValue = new ConfigHolder3(DefaultLabels.DEFAULT);

   public ServiceListView(Context context) {
      super(context, null, 0);
      // Orientation 1 is vertical; the width matches the parent (-1) and the height wraps its
      // content (-2).
      this.setOrientation(1);
      this.setLayoutParams(new LayoutParams(-1, -2));
   }

   private final AriaLabels getAriaLabels() {
      return (AriaLabels)this.ariaLabelsValue.getValue();
   }

   private final int getCardDefaultMargin() {
      return ((Number)this.cardMarginValue.getValue()).intValue();
   }

   /**
    * Replaces the current children with one card per item, in list order. A null onItemClick hides
    * each toggle row's chevron icon. Null backgroundColor or iconColor in the style leaves fills
    * and icons untinted.
    */
   public final void bindItems(ItemsState state, List items, Function1 onItemClick) {
      ConsentStyle style = state.style;
      Number backgroundColor = style.backgroundColor;
      int borderColor = style.borderColor;
      // Clearing first makes repeated calls replace the cards instead of appending duplicates.
      this.removeAllViews();
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ListItem item = (ListItem)iterator.next();
         View view;
         UCImageView icon;
         // Toggle row: the optional switch, label and chevron icon all share the item's label as
         // text or description.
         if (item instanceof ToggleItem) {
            Context context = this.getContext();
            ToggleItem toggleItem = (ToggleItem)item;
            AriaLabels ariaLabels = this.getAriaLabels();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.uc_services_item_toggle, this, false);
            UCToggle toggle = (UCToggle)view.findViewById(R.id.servicesToggle);
            UCTextView label = (UCTextView)view.findViewById(R.id.servicesToggleLabel);
            icon = (UCImageView)view.findViewById(R.id.servicesToggleIcon);
            ToggleState toggleState = toggleItem.state;
            String labelText = toggleItem.label;
            // A null toggle state hides the switch entirely (gone); otherwise the switch is bound
            // to the shared state and its toggle state, then shown.
            if (toggleState != null) {
               toggle.g(state);
               toggle.f(toggleState);
               toggle.setVisibility(0);
               toggle.setContentDescription(labelText);
            } else {
               toggle.setVisibility(8);
            }

            label.setText(labelText);
            label.setContentDescription(labelText);
            // Ties the label to the icon for accessibility, so the icon's id must be set in the
            // layout.
            label.setLabelFor(icon.getId());
            UCTextView.g(label, state, 30);
            boolean clickable;
            // The chevron is shown only when a click callback exists.
            if (onItemClick != null) {
               clickable = true;
            } else {
               clickable = false;
            }

            icon.post(new ViewPost(icon, 0));
            if (clickable) {
               icon.setVisibility(0);
            } else {
               icon.setVisibility(8);
            }

            // The description is the label, a space and the aria suffix, for example label "Maps"
            // gives "Maps " followed by the suffix.
            icon.setContentDescription(labelText + " " + ariaLabels.suffix);
            // The listener is attached even when onItemClick is null, but the icon is then gone,
            // so it cannot be tapped.
            icon.setOnClickListener(new ClickDispatcher(8, onItemClick, toggleItem));
            Drawable chevron = ComposeHelpers2.loadDrawable(context, R.drawable.uc_ic_chevron);
            // If the drawable fails to load, the icon gets null. Otherwise it is tinted only when
            // iconColor is set; SRC_IN keeps the icon's shape and replaces its colour.
            if (chevron != null) {
               Number iconColor = style.iconColor;
               if (iconColor != null) {
                  int color = iconColor.intValue();
                  chevron.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
               }
            }

            icon.setImageDrawable(chevron);
            ViewPost togglePost = new ViewPost(toggle, 0);
            toggle.post(togglePost);
         } else if (item instanceof CategoryItem) {
            Context context = this.getContext();
            CategoryItem categoryItem = (CategoryItem)item;
            String subtitle = categoryItem.subtitle;
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.uc_services_item_category, this, false);
            String tag = categoryItem.tag;
            // The view tag is set only when the category has one; otherwise it stays as inflated.
            if (tag != null) {
               view.setTag(tag);
            }

            UCTextView headerLabel = (UCTextView)view.findViewById(R.id.servicesCategoryLabel);
            String header = categoryItem.header;
            // The header label is hidden when the header is null or blank. Otherwise it keeps its
            // layout visibility, since it is never set visible here.
            if (header != null && !StringUtils.isBlank(header)) {
               headerLabel.setText(header);
               UCTextView.f(headerLabel, state, 6);
            } else {
               headerLabel.setVisibility(8);
            }

            UCTextView subtitleLabel = (UCTextView)view.findViewById(R.id.servicesCategorySubtitle);
            // The subtitle is shown explicitly when present and hidden when null or blank.
            if (subtitle != null && !StringUtils.isBlank(subtitle)) {
               subtitleLabel.setVisibility(0);
               subtitleLabel.setText(subtitle);
               UCTextView.f(subtitleLabel, state, 14);
            } else {
               subtitleLabel.setVisibility(8);
            }

            FlexboxLayout servicesList = (FlexboxLayout)view.findViewById(R.id.servicesList);
            int index = 0;
            // Services are followed by the extra services in a single list.
            List serviceList = new ArrayList((List)ArrayHelper.toList(categoryItem.services));
            serviceList.addAll((List)categoryItem.extraServices);
            Iterator services = serviceList.iterator();

            while(services.hasNext()) {
               Object next = services.next();
               int position = index++;
               // position turns negative only if the int counter wraps past its maximum.
               // throwOverflow is then called, and the throw after it ensures this branch never
               // falls through.
               if (position < 0) {
                  ArrayHelper.throwOverflow();
                  throw null;
               }

               ServiceUi service = (ServiceUi)next;
               ServiceChip chip = new ServiceChip(context, 0);
               chip.bind(state);
               chip.setService(service);
               // Every chip after the first starts on a new line.
               if (position > 0) {
                  // Example: with two services and one extra service, chips take positions 0, 1
                  // and 2. Chips 1 and 2 get these params with wrapBefore set, so each starts a
                  // new line, while chip 0 keeps no explicit params.
                  SizedLayoutParams2 chipParams = new SizedLayoutParams2(-2, -2);
                  chipParams.wrapBefore = true;
                  chipParams.setMargins(0, 0, 0, 0);
                  chipParams.order = 0;
                  chip.setLayoutParams(chipParams);
                  chip.setGravity(8388611);
               }

               servicesList.addView(chip);
               ViewUtils.refresh(chip);
            }

            Iterator tags = ((List)categoryItem.tags).iterator();

            // Tags follow the chips in the same container, so they appear after the last service.
            // Each one is inflated against servicesList for its layout params and added once
            // styled.
            while(tags.hasNext()) {
               String tagText = (String)tags.next();
               LayoutInflater tagInflater = LayoutInflater.from(context);
               View tagView = tagInflater.inflate(R.layout.uc_services_item_tag, servicesList, false);
               UCTextView tagLabel = (UCTextView)tagView;
               tagLabel.setText(tagText);
               GradientDrawable tagBackground = new GradientDrawable();
               tagBackground.setShape(0);
               // The dp value is truncated to whole pixels before use. For example, 2dp at density
               // 2.625 is 5.25px and becomes a 5px radius.
               tagBackground.setCornerRadius((float)((int)AppHelpers.dpToPx(2.0F, context)));
               tagBackground.setStroke((int)AppHelpers.dpToPx(1.0F, context), borderColor);
               // Without a background colour the tag shows only its 1dp border in borderColor.
               if (backgroundColor != null) {
                  tagBackground.setColor(backgroundColor.intValue());
               }

               tagLabel.setBackground(tagBackground);
               UCTextView.f(tagLabel, state, 14);
               servicesList.addView(tagLabel);
            }
         } else {
            // Any other ListItem type calls Unreachable.fail. If that returns, the break ends the
            // whole loop, so neither this item nor any later item gets a card.
            if (!(item instanceof ServiceItem)) {
               Unreachable.fail();
               break;
            }

            Context context = this.getContext();
            ServiceItem serviceItem = (ServiceItem)item;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Service card: reuses the category layout, puts the service name in the header label
            // and always hides the subtitle.
            view = inflater.inflate(R.layout.uc_services_item_category, this, false);
            UCTextView nameLabel = (UCTextView)view.findViewById(R.id.servicesCategoryLabel);
            nameLabel.setText(serviceItem.name);
            UCTextView.g(nameLabel, state, 22);
            ((UCTextView)view.findViewById(R.id.servicesCategorySubtitle)).setVisibility(8);
            FlexboxLayout servicesList = (FlexboxLayout)view.findViewById(R.id.servicesList);
            inflater = LayoutInflater.from(context);
            // The table is inflated with this view as parent only for its layout params. It is
            // attached to servicesList after all rows are added.
            View subjectsView = inflater.inflate(R.layout.uc_services_item_data_subjects, this, false);
            TableLayout table = (TableLayout)subjectsView;
            View headerView = table.findViewById(R.id.servicesDataSubjectsHeader);
            UCTextView titleLabel = (UCTextView)table.findViewById(R.id.servicesDataSubjectsTitle);
            UCTextView textLabel = (UCTextView)table.findViewById(R.id.servicesDataSubjectsText);
            GradientDrawable headerBackground = new GradientDrawable();
            headerBackground.setShape(0);
            headerBackground.setCornerRadius((float)((int)AppHelpers.dpToPx(2.0F, context)));
            headerBackground.setStroke((int)AppHelpers.dpToPx(1.0F, context), borderColor);
            // The header fill follows the same rule as the tags: a border always, a fill only when
            // backgroundColor is set.
            if (backgroundColor != null) {
               headerBackground.setColor(backgroundColor.intValue());
            }

            headerView.setBackground(headerBackground);
            titleLabel.setText(serviceItem.title);
            textLabel.setText(serviceItem.subtitle);
            UCTextView.f(titleLabel, state, 14);
            UCTextView.f(textLabel, state, 14);
            Iterator rows = ((ArrayList)serviceItem.rows).iterator();

            while(rows.hasNext()) {
               ServiceRow row = (ServiceRow)rows.next();
               inflater = LayoutInflater.from(context);
               View rowView = inflater.inflate(R.layout.uc_services_item_data_subject_row, table, false);
               GradientDrawable rowBackground = new GradientDrawable();
               rowBackground.setShape(0);
               // Colour 0 is fully transparent, so a row shows only its border.
               rowBackground.setColor(0);
               rowBackground.setCornerRadius((float)((int)AppHelpers.dpToPx(2.0F, context)));
               rowBackground.setStroke((int)AppHelpers.dpToPx(1.0F, context), borderColor);
               // A negative top inset draws the row background 2dp above the row's top edge, so
               // each row's top border overlaps the area above it.
               int inset = (int)AppHelpers.dpToPx(-2.0F, context);
               rowView.setBackground(new InsetDrawable(rowBackground, 0, inset, 0, 0));
               icon = (UCImageView)rowView.findViewById(R.id.servicesRowIcon);
               Drawable rowIcon;
               // Active rows show a check icon and inactive rows a close icon; either may load as
               // null.
               if (row.active) {
                  rowIcon = ComposeHelpers2.loadDrawable(context, R.drawable.uc_ic_check);
               } else {
                  rowIcon = ComposeHelpers2.loadDrawable(context, R.drawable.uc_ic_close);
               }

               icon.setImageDrawable(rowIcon);
               Number iconColor = style.iconColor;
               // Unlike the chevron, row icons are tinted on the image view itself, so the tint
               // applies whichever drawable was chosen.
               if (iconColor != null) {
                  icon.setColorFilter(iconColor.intValue(), PorterDuff.Mode.SRC_IN);
               }

               UCTextView rowLabel = (UCTextView)rowView.findViewById(R.id.servicesRowLabel);
               rowLabel.setText(row.label);
               UCTextView.f(rowLabel, state, 14);
               UCTextView descriptionText = (UCTextView)rowView.findViewById(R.id.servicesRowDescriptionText);
               descriptionText.setText(row.subText);
               UCTextView.f(descriptionText, state, 14);
               table.addView(rowView);
            }

            servicesList.addView(table);
         }

         // The cast holds because every card is inflated with this LinearLayout as parent. The top
         // margin is left as inflated.
         ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
         LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)layoutParams;
         params.bottomMargin = this.getCardDefaultMargin();
         params.leftMargin = this.getCardDefaultMargin();
         params.rightMargin = this.getCardDefaultMargin();
         this.addView(view);
      }

   }
}
