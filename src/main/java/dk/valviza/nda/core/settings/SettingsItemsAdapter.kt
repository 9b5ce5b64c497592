/*
 * Shows a settings screen as a RecyclerView list built from SettingsItem values, with four item
 * kinds, each given its own layout and view holder. getItemViewType maps an item's class to an
 * integer type. onCreateViewHolder inflates the binding for that type, and onBindViewHolder casts
 * the holder and the item back to that kind before filling in content. Holders are inner classes
 * that share the adapter's items list and callbacks. Click listeners are attached once when a
 * holder is created, so bind only sets text, icons and visibility.
 */
package dk.valviza.nda.core.settings

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.databinding.RecyclerviewSettingsFooterBinding
import dk.valviza.nda.core.databinding.RecyclerviewSettingsItemBinding
import dk.valviza.nda.core.databinding.RecyclerviewSettingsLoginBinding
import dk.valviza.nda.core.databinding.RecyclerviewSettingsSubtitleBinding
import dk.valviza.nda.core.utils.StringAsset
import dk.valviza.nda.core.utils.setText
import kotlin.math.roundToInt

/**
 * The list starts empty by default, so nothing is shown until updateItems supplies items. Each
 * constructor callback forwards one kind of tap to the caller.
 */
class SettingsItemsAdapter(
    private var items: List<SettingsItem> = emptyList(),
    private val onClickItem: (SettingsItem.Item) -> Unit,
    private val onClickCallUs: () -> Unit,
    private val onClickUiGallery: () -> Unit,
    private val onClickAppVersion: () -> Unit,
    private val onClickLogin: () -> Unit,
    private val onClickCreateProfile: () -> Unit,
) : RecyclerView.Adapter<SettingsItemsAdapter.BaseViewHolder<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            VIEW_TYPE_SUBTITLE -> SubtitleViewHolder(
                RecyclerviewSettingsSubtitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            // The lambda looks up the item when the tap happens, not when the holder is created.
            // It skips NO_POSITION, which a holder reports while it is detached or waiting for a
            // layout pass.
            VIEW_TYPE_ITEM -> ItemViewHolder(
                RecyclerviewSettingsItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            ) { pos -> if (pos != RecyclerView.NO_POSITION) onClickItem(items[pos] as SettingsItem.Item) }

            VIEW_TYPE_FOOTER -> FooterViewHolder(
                RecyclerviewSettingsFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onClickCallUs, onClickUiGallery, onClickAppVersion
            )

            VIEW_TYPE_LOGIN -> LoginViewHolder(
                RecyclerviewSettingsLoginBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> error("Unknown view type: $viewType")

        }
    }

    /**
     * Both casts rely on getItemViewType and this method reading the same position of the same
     * list. A view type outside the four branches is simply not bound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            VIEW_TYPE_SUBTITLE -> (holder as SubtitleViewHolder).bind(item as SettingsItem.Subtitle)
            VIEW_TYPE_ITEM -> (holder as ItemViewHolder).bind(item as SettingsItem.Item)
            VIEW_TYPE_FOOTER -> (holder as FooterViewHolder).bind(item as SettingsItem.Footer)
            VIEW_TYPE_LOGIN -> (holder as LoginViewHolder).bind(item as SettingsItem.Login)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * This when expression has no else branch, so SettingsItem must be sealed. Adding a subtype
     * breaks compilation here until it gets a view type.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is SettingsItem.Subtitle -> VIEW_TYPE_SUBTITLE
        is SettingsItem.Item -> VIEW_TYPE_ITEM
        is SettingsItem.Footer -> VIEW_TYPE_FOOTER
        is SettingsItem.Login -> VIEW_TYPE_LOGIN
    }

    fun updateItems(items: List<SettingsItem>) {
        this.items = items
        // The whole list is treated as changed, so every visible row is rebound and no per-item
        // animations run.
        notifyDataSetChanged()
    }

    abstract inner class BaseViewHolder<T : SettingsItem>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T)
    }

    inner class SubtitleViewHolder(private val binding: RecyclerviewSettingsSubtitleBinding) :
        BaseViewHolder<SettingsItem.Subtitle>(binding.root) {

        override fun bind(item: SettingsItem.Subtitle) {
            binding.settingsItemSubtitle.setText(item.name)
            // Top margin is given in dp and converted to pixels
            binding.settingsItemSubtitle.layoutParams =
                (binding.settingsItemSubtitle.layoutParams as? ViewGroup.MarginLayoutParams)?.also { params ->
                    val topMarginPx =
                        (Resources.getSystem().displayMetrics.density * item.topMargin).roundToInt()
                    params.topMargin = topMarginPx
                }
        }
    }

    inner class ItemViewHolder(
        private val binding: RecyclerviewSettingsItemBinding,
        onClick: (Int) -> Unit
    ) :
        BaseViewHolder<SettingsItem.Item>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read on each tap, so a recycled holder reports the row
                // it currently shows.
                onClick(bindingAdapterPosition)
            }
        }

        override fun bind(item: SettingsItem.Item) {
            // iconResId is nullable. A null value hides the icon with GONE, so the title takes up
            // its space.
            if (item.iconResId != null) {
                binding.settingsItemIcon.visibility = View.VISIBLE
                binding.settingsItemIcon.setImageResource(item.iconResId)
            } else {
                binding.settingsItemIcon.visibility = View.GONE
            }

            binding.settingsItemTitle.setText(item.name)

            binding.settingsItemChevron.visibility =
                if (!item.hasChevron) View.GONE else View.VISIBLE

            // textColor is used as a color resource id and resolved through the row's context on
            // every bind.
            binding.settingsItemTitle.setTextColor(
                binding.root.context.getColor(item.textColor)
            )
        }
    }

    inner class FooterViewHolder(
        private val binding: RecyclerviewSettingsFooterBinding,
        onClickCallUs: () -> Unit,
        onClickUiGallery: () -> Unit,
        onClickAppVersion: () -> Unit,
    ) :
        BaseViewHolder<SettingsItem.Footer>(binding.root) {

        /**
         * The counter belongs to this holder instance. It survives rebinding, but a newly created
         * footer holder starts again at zero.
         */
        private var appVersionClickCount = 0

        init {
            binding.settingsItemCallUs.setOnClickListener {
                onClickCallUs()
            }

            binding.settingsItemUiGallery.setOnClickListener {
                onClickUiGallery()
            }

            // Every fifth tap on the app version triggers the callback
            binding.settingsItemAppVersion.setOnClickListener {
                appVersionClickCount++

                if (appVersionClickCount >= 5) {
                    appVersionClickCount = 0
                    onClickAppVersion()
                }
            }
        }

        override fun bind(item: SettingsItem.Footer) {
            binding.settingsItemAppVersion.setText(item.appVersion)
            binding.settingsItemOsVersion.setText(item.osVersion)
            binding.settingsItemInstallationId.setText(item.installationId)
            // The UI gallery entry is set to GONE on every bind, whatever the Footer item holds.
            binding.settingsItemUiGallery.visibility = View.GONE
        }
    }

    inner class LoginViewHolder(private val binding: RecyclerviewSettingsLoginBinding) :
        BaseViewHolder<SettingsItem.Login>(binding.root) {

        init {
            binding.createProfileButton.setOnClickListener {
                onClickCreateProfile()
            }

            binding.loginProfileButton.setOnClickListener {
                onClickLogin()
            }
        }

        override fun bind(item: SettingsItem.Login) {
            // Both the button visibility and the label come from the application's auth provider
            // rather than from the Login item. A change in that provider shows only when this row
            // is bound again, for example after updateItems.
            with(NdaApplication.instance.authProvider) {
                binding.createProfileButton.visibility = createProfileButtonVisibility
                binding.loginProfileButton.setText(StringAsset.Resource(logInButtonLabel))
            }
        }
    }
}

/**
 * These values only need to be distinct from one another, because they are the keys that
 * getItemViewType, onCreateViewHolder and onBindViewHolder use to agree on a row's kind.
 */
private const val VIEW_TYPE_SUBTITLE = 1
private const val VIEW_TYPE_ITEM = 2
private const val VIEW_TYPE_FOOTER = 3
private const val VIEW_TYPE_LOGIN = 4
