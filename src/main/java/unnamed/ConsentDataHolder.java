/*
 * Keeps three untyped slots whose meaning is fixed by an integer kind set in each constructor, so
 * one class serves many unrelated roles and each method casts the slots to the types its role
 * expects. One role turns a backward-linked chain of QR encoding pieces into an ordered segment
 * list and picks the smallest symbol version that fits. Another records tree-editing operations
 * into an int buffer and an object buffer and later replays them in order on an applier. Other
 * roles build consent-banner settings, colors and sections from fetched settings, track
 * per-service toggle states in nested linked maps, run accept, deny and granular saves for three
 * consent modes, keep per-thread values and read styled Android attributes. A method only works on
 * an instance built by the constructor that filled the slots with the types it casts to.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.firebase.encoders.EncodingException;
import com.usercentrics.sdk.UserDecision;
import com.usercentrics.sdk.models.settings.ServicesIdStrategy$Companion;
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.ui.PredefinedUIResponse;
import com.usercentrics.sdk.ui.color.UsercentricsShadedColor;
import com.usercentrics.sdk.v2.settings.data.CCPASettings;
import com.usercentrics.sdk.v2.settings.data.CustomizationColor;
import com.usercentrics.sdk.v2.settings.data.CustomizationFont;
import com.usercentrics.sdk.v2.settings.data.ServiceConsentTemplate;
import com.usercentrics.sdk.v2.settings.data.SubConsentTemplate;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCustomization;
import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;
import com.usercentrics.sdk.v2.translation.data.TranslationAriaLabels;
import com.usercentrics.sdk.v2.translation.data.TranslationLabelsDto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentDataHolder implements Attachable, Holdable, Reportable {
    public static ConsentDataHolder sharedInstance;
    /**
     * Set by the constructor and never changed afterwards; clone and toString branch on it, and it
     * tells which slot layout the instance uses. The int constructor and the four-object
     * constructor take it from the caller, so any value can appear, including kinds that only
     * toString or the default branches handle.
     */
    public final int kind;
    /**
     * Untyped slots whose contents depend on kind: for example the segment list for kind 1, the
     * opcode buffer for kind 14 and the consent service for kind 9. Casting a slot to a type that
     * does not match the instance's layout fails with ClassCastException.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    /**
     * Builds the segment list by walking from the last piece of the encoding path back to its
     * first, then settles on a symbol version. The builder stays in tertiary, the segments in
     * primary and the chosen KeyExtractorConfig in secondary.
     */
    public ConsentDataHolder(RequestBuilder builder, KeyExtractorConfig extractorConfig, PieceNode pl) {
        kind = 1;
        this.tertiary = builder;
        int minVersion = 1;
        this.primary = new ArrayList<ResultSegment>();
        // Length carried over from later pieces of the same mode and charset, so that one segment
        // covers a whole run; it is reset to 0 each time a segment is emitted.
        int pendingLength = 0;
        boolean hasBytes = false;
        PieceNode current_node = pl;
        // Walks the path backwards; an ECI segment is added wherever the charset changes.
        while(current_node != null) {
            int value = current_node.charsetIndex;
            int valueLength = current_node.length + pendingLength;
            PieceNode next_node = current_node.previous;
            ZoneMode current_mode = current_node.mode;
            // A byte piece at the very start of the path with a nonzero charset needs its own ECI
            // ahead of it, because nothing earlier in the path has selected that charset.
            boolean endOfByteMode = current_mode == ZoneMode.BYTE && next_node == null && value != 0;
            // A charset change between this piece and the piece before it also needs an ECI placed
            // in front of this piece's segment.
            boolean endOfModeChange = next_node != null && value != next_node.charsetIndex;
            if (endOfByteMode || endOfModeChange) {
                hasBytes = true;
            }
            // A segment closes at the start of the path, at a mode change, or wherever an ECI is
            // required. Example: pieces BYTE(charset 0, length 3) then BYTE(charset 0, length 2).
            // The walk first meets the length-2 piece, emits nothing and carries 2. At the first
            // piece it emits one BYTE segment of length 5 starting at that piece's position.
            if (next_node == null || next_node.mode != current_mode || endOfByteMode || endOfModeChange) {
                ((ArrayList<ResultSegment>) this.primary).add(0, new ResultSegment(this, current_mode, current_node.fromPosition, value, valueLength));
                valueLength = 0;
            }
            // Added at index 0 after the segment was added at index 0, so in forward order the ECI
            // sits directly ahead of the segment it governs.
            if (endOfByteMode || endOfModeChange) {
                ((ArrayList<ResultSegment>) this.primary).add(0, new ResultSegment(this, ZoneMode.ECI, current_node.fromPosition, current_node.charsetIndex, 0));
            }
            current_node = next_node;
            pendingLength = valueLength;
        }
        boolean isGs1 = builder.isGs1;
        int errorCorrection = builder.errorCorrection;

        // With GS1 set, an ECI with charset 0 goes to the front when some ECI was needed but the
        // list does not already start with one. An FNC1-in-first-position segment then goes right
        // after a leading ECI, or at index 0 when there is none.
        if (isGs1) {
            ResultSegment fne = ((ArrayList<ResultSegment>) this.primary).get(0);
            if (fne != null && fne.mode != ZoneMode.ECI && hasBytes) {
                ((ArrayList<ResultSegment>) this.primary).add(0, new ResultSegment(this, ZoneMode.ECI, 0, 0, 0));
            }
            ResultSegment fne2 = ((ArrayList<ResultSegment>) this.primary).get(0);
            ((ArrayList<ResultSegment>) this.primary).add(fne2.mode == ZoneMode.ECI ? 1 : 0, new ResultSegment(this, ZoneMode.FNC1_FIRST_POSITION, 0, 0, 0));
        }

        int maxVersion;
        // Versions are grouped 1–9, 10–26 and 27–40, the ranges in which QR character-count fields
        // keep one width. The group of the starting version bounds the search, so the bit total
        // computed once below holds for every version tried. The default branch repeats the last
        // group.
        switch(InlineHelpers.ordinalOf(extractorConfig.number <= 9 ? 1 : (extractorConfig.number <= 26 ? 2 : 3))) {
            case 0:
                maxVersion = 9;
                break;
            case 1:
                minVersion = 10;
                maxVersion = 26;
                break;
            case 2:
                minVersion = 27;
                maxVersion = 40;
                break;
            default:
                minVersion = 27;
                maxVersion = 40;
                break;
        }
        // Summed once with the count-field widths of the starting version; the version search
        // below reuses this total unchanged.
        int bits = totalBits(extractorConfig);

        int edition;
        // Climbs from the starting version until the bits fit at the given error correction,
        // stopping at the group's top even if they still do not fit. The next loop steps down
        // while the next smaller version, never below the group's bottom, still fits. Example:
        // starting at 12 in group 10–26 where 12 fits, the climb stays at 12; if 11 and 10 also
        // fit, the descent ends at 10.
        for(edition = extractorConfig.number; edition < maxVersion && !QrCapacity.willFit(bits, KeyExtractorConfig.forNumber(edition), errorCorrection); ++edition) {}
        while(edition > minVersion && QrCapacity.willFit(bits, KeyExtractorConfig.forNumber(edition - 1), errorCorrection)) {
            --edition;
        }
        this.secondary = KeyExtractorConfig.forNumber(edition);
    }

    public ConsentDataHolder(Runnable runnable) {
        this.kind = 0;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    /**
     * Records opcode 5 and the position in the int buffer and the node in the object buffer.
     * applyChanges reads them back in the same order, so the ints and objects pushed for each
     * opcode must match what its replay case consumes.
     */
    @Override
    public void insertTopDown(int index, Object data) {
        ((SegmentBuffer)this.primary).push(5);
        ((SegmentBuffer)this.primary).push(index);
        ((EventBuffer)this.secondary).push(data);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch(this.kind) {
            case 27: {
                ConsentDataHolder copy = new ConsentDataHolder(((PendingAuth)this.primary).clone());
                for(Object o: ((ArrayList)this.tertiary)) {
                    PendingAuth auth = (PendingAuth)o;
                    ((ArrayList<PendingAuth>)copy.tertiary).add(auth.clone());
                }
                return copy;
            }
            default: {
                return super.clone();
            }
        }
    }

    /**
     * Opcode 1 followed by one object, which replay passes to applier.down.
     */
    @Override
    public void down(Object obj) {
        ((SegmentBuffer)this.primary).push(1);
        ((EventBuffer)this.secondary).push(obj);
    }

    /**
     * Opcode 8 has no operands; at replay time the node reused is whatever the applier currently
     * points at.
     */
    @Override
    public void reuse() {
        ((SegmentBuffer) this.primary).push(8);

    }

    /**
     * Opcode 3 with three ints, read back as from, to and count. Example: move(2, 5, 1) appends 3,
     * 2, 5, 1 to the int buffer.
     */
    @Override
    public void move(int i, int i1, int i2) {
        ((SegmentBuffer) this.primary).push(3);
        ((SegmentBuffer) this.primary).push(i);
        ((SegmentBuffer) this.primary).push(i1);
        ((SegmentBuffer) this.primary).push(i2);
    }

    /**
     * Opcode 2 with two ints, an index and a count, and no object.
     */
    @Override
    public void remove(int i, int i1) {
        ((SegmentBuffer) this.primary).push(2);
        ((SegmentBuffer) this.primary).push(i);
        ((SegmentBuffer) this.primary).push(i1);
    }

    /**
     * Returns tertiary as it stands; for the recorder built from a single value, that is the value
     * passed to its constructor.
     */
    @Override
    public Object getValue() {
        return this.tertiary;
    }

    /**
     * Opcode 0, with nothing else recorded.
     */
    @Override
    public void up() {
        ((SegmentBuffer) this.primary).push(0);
    }

    /**
     * Opcode 6 plus the position, with the node placed in the object buffer; it mirrors
     * insertTopDown except for the opcode.
     */
    @Override
    public void insertBottomUp(int i, Object value) {
        ((SegmentBuffer) this.primary).push(6);
        ((SegmentBuffer) this.primary).push(i);
        ((EventBuffer) this.secondary).push(value);
    }

    /**
     * Opcode 7 pushes two objects, the block first and its argument second. Replay checks that the
     * block takes two parameters before calling it.
     */
    @Override
    public void apply(Function2 block, Object value) {
        ((SegmentBuffer) this.primary).push(7);
        ((EventBuffer) this.secondary).push(block);
        ((EventBuffer) this.secondary).push(value);
    }

    /**
     * The head node is held by both secondary and tertiary. toString starts printing at the node
     * after secondary, so the head's own value is never shown.
     */
    public ConsentDataHolder(String t) {
        this.kind = 3;
        this.tertiary = new Node(8, false);
        this.secondary = this.tertiary;
        this.primary = t;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                // Segment strings joined by commas without spaces, in list order; an empty list
                // gives an empty string.
                StringBuilder builder = new StringBuilder();
                ResultSegment previous = null;
                for (ResultSegment segment : (ArrayList<ResultSegment>) this.primary) {
                    if (previous != null) {
                        builder.append(",");
                    }
                    builder.append(segment.toString());
                    previous = segment;
                }
                return builder.toString();
            }
            case 3: {
                StringBuilder builder = new StringBuilder(32).append(((String)this.primary));
                builder.append('{');
                boolean hasProp = false;
                Node next = (Node) ((Node)this.secondary).next;
                while(next != null) {
                    Object value = next.value;
                    builder.append((hasProp ? ", " : ""));
                    // Arrays go through deepToString wrapped in a one-element array, and the outer
                    // brackets are then cut off. Example: int[]{1, 2} gives "[[1, 2]]" and is
                    // printed as "[1, 2]". A null value prints as null.
                    builder.append((value == null || !value.getClass().isArray() ? value : Arrays.deepToString(new Object[]{value}).substring(1, Arrays.deepToString(new Object[]{value}).length() - 1)));
                    next = (Node) next.next;
                    hasProp = true;
                }
                builder.append('}');
                return builder.toString();
            }
            case 4: {
                // Each of uri, action and mime type is printed only when set. Example: a holder
                // with only an action a gives "NavDeepLinkRequest{ action=a }".
                String mimeType = (String) this.tertiary;
                String action = (String) this.secondary;
                StringBuilder builder = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.primary;
                if (uri != null) {
                    builder.append(" uri=");
                    builder.append(String.valueOf(uri));
                }
                if (action != null) {
                    builder.append(" action=");
                    builder.append(action);
                }
                if (mimeType != null) {
                    builder.append(" mimetype=");
                    builder.append(mimeType);
                }
                return builder.append(" }").toString();
            }
            default:
                return super.toString();
        }
    }

    public ConsentDataHolder(ObserverSource source) {
        this.kind = 5;
        this.primary = new IntStack(0);
        this.secondary = new ObjectStack(5);
        // The callback in tertiary is built with this holder, so it can reach both stacks.
        this.tertiary = new TaggedCallback(9, this, source);
    }

    /**
     * Joins the company name and address, each only when not blank, and puts a newline between
     * them only when both are present. Returns null when there is no company info or neither field
     * is usable; the ninth label becomes the item's title.
     */
    public static CategoryItem createDescriptionBlock(NodeParams blockParams, VariantHolder texts) {
        StringBuilder sb = new StringBuilder();
        ProcessingCompanyInfo companyInfo = blockParams.companyInfo;
        String text = companyInfo != null ? companyInfo.name : null;
        if (text != null && !StringUtils.isBlank(text)) {
            sb.append(text);
        }
        String text2 = companyInfo != null ? companyInfo.address : null;
        if (text2 != null && !StringUtils.isBlank(text2)) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(text2);
        }
        String descriptionText = sb.toString();
        if (!StringUtils.isBlank(descriptionText)) {
            return new CategoryItem((String) ((OpHolder)texts.labels).ninth, descriptionText, null, null, null, 60);
        }
        return null;
    }

    /**
     * Sets one child toggle, then recomputes the parent toggles that group it. The first entry of
     * primary whose child-id list contains categoryId names the parent. All of that parent's
     * toggles in secondary become true when any toggle of any listed child in tertiary is on, and
     * false otherwise. Example: parent P lists C1 and C2; switching a toggle under C1 on makes
     * every toggle under P true, and switching the last active one off makes them all false. With
     * no parent found, only the child changes.
     */
    public static final void updateServiceState(ConsentDataHolder holder, String s, String s1, boolean z) {
        holder.setServiceState(s, s1, z);
        Map.Entry matchedEntry = null;
        Iterator<Map.Entry<String, List<String>>> iter = ((LinkedHashMap<String, List<String>>) holder.primary).entrySet().iterator();
        while(true) {
            if(!iter.hasNext()) {
                break;
            }
            Map.Entry<String, List<String>> me = iter.next();
            if(me.getValue().contains(s)) {
                matchedEntry = me;
                break;
            }
        }

        // Stays null when the parent's list is missing or empty. The areEqual check below then
        // treats null like false, so the parent toggles are switched off.
        Object anyActive = null;
        String black_box = matchedEntry == null ? null : (String)matchedEntry.getKey();
        if(black_box != null) {
            Map categoryStateMap = ((LinkedHashMap<String, Map<String, ToggleState>>) holder.secondary).get(black_box);
            List linked_services_list = ((LinkedHashMap<String, List<String>>)holder.primary).get(black_box);
            if(linked_services_list != null && !linked_services_list.isEmpty()) {
                Iterator list_iter = ((Iterable<String>)linked_services_list).iterator();
                while(true) {
                    if(!list_iter.hasNext()) {
                        anyActive = false;
                        break;
                    }
                    String list_iter_s = (String)list_iter.next();
                    Map inner = ((LinkedHashMap<String, Map<String, ToggleState>>) holder.tertiary).get(list_iter_s);
                    if(inner == null) {
                        continue;
                    }
                    Collection<ToggleState> coll = inner.values();
                    if(coll == null) {
                        continue;
                    }
                    Iterator coll_iter = ((Iterable<ToggleState>)coll).iterator();
                    while(coll_iter.hasNext()) {
                        ToggleState state = (ToggleState)coll_iter.next();
                        // One active toggle is enough to mark the parent active; the inner loop
                        // stops there.
                        if(state.getCurrentState()) {
                            anyActive = true;
                            break;
                        }
                    }
                    // Stops scanning further children once one of them has an active toggle.
                    if(Equality.areEqual(anyActive, true)) {
                        break;
                    }
                }
            }
            if(categoryStateMap != null) {
                Collection categoryStateMapValues = categoryStateMap.values();
                if(categoryStateMapValues != null) {
                    Iterator categoryStateMapValues_iter = categoryStateMapValues.iterator();
                    while(categoryStateMapValues_iter.hasNext()) {
                        ToggleState state = (ToggleState)categoryStateMapValues_iter.next();
                        state.setCurrentState(Equality.areEqual(anyActive, true));
                    }
                }
            }
        }
    }

    public static CategoryItem createThirdLayerSection(NodeParams blockParams, VariantHolder texts) {
        // Returns null when the third-layer items convert to an empty list; otherwise the seventh
        // label titles the section.
        ArrayList items = TravelUiUtils.toItems(blockParams.thirdLayerItems);
        return items.isEmpty() ?
            null :
            new CategoryItem((String) ((OpHolder)texts.labels).seventh, null, null, null, items, 46);
    }

    public static CategoryItem createTitleBlock(NodeParams blockParams, VariantHolder texts) {
        // A blank title gives null; otherwise the eighth label is the heading and the title is the
        // body.
        return StringUtils.isBlank(blockParams.title) ?
                null :
                new CategoryItem((String) ((OpHolder)texts.labels).eighth, blockParams.title, null, null, null, 60);
    }

    /**
     * Looks up map0[s][wp.id] and creates the inner map or the toggle when missing, using
     * wp.initialState. A toggle that already exists is returned unchanged, so a later initialState
     * has no effect on it.
     */
    public static ToggleState getOrCreateLinkedState(LinkedHashMap map0, String s, ServiceParams wp) {
        Map servicesInCategory = (Map) map0.get(s);
        if(servicesInCategory == null) {
            ToggleState state = new ToggleState(wp.initialState);
            String id = wp.id;
            map0.put(s, MapUtils.mutableMapOf(new KeyValuePair[]{new KeyValuePair(id, state)}));
            return state;
        }
        ToggleState state2 = (ToggleState)servicesInCategory.get(wp.id);
        if(state2 == null) {
            state2 = new ToggleState(wp.initialState);
            servicesInCategory.put(wp.id, state2);
        }
        return state2;
    }

    /**
     * Only the empty string turns into null; null and every other string, blank ones included,
     * pass through unchanged.
     */
    public static String emptyToNull(String s) {
        return s == null || s.length() != 0 ? s : null;
    }

    public static CategoryItem createSecondLayerSection(NodeParams blockParams, VariantHolder texts) {
        // Second-layer counterpart of createFirstLayerSection: null when no items convert,
        // otherwise titled by the second label pair.
        ArrayList items = TravelUiUtils.toItems(blockParams.secondLayerItems);
        if (items.isEmpty()) {
            return null;
        }
        TextPair pair = (TextPair) ((OpHolder)texts.labels).second;
        return new CategoryItem(pair.title, pair.text, null, null, items, 44);
    }

    /**
     * Adds a link row for each of the two links that is present, each wired to a HandlerAction
     * tagged 9 or 10 that holds this holder and the link. With neither link present, the section
     * is still returned, with an empty link list.
     */
    public CategoryItem createLinkSection(LinkParams mp) {
        ArrayList<ServiceUi> links = new ArrayList<>();
        LinkSource linkSource = (LinkSource) mp.source;
        LinkItemA links_primary = linkSource.primaryLink;
        if(links_primary != null) {
            links.add(new ServiceUi(links_primary.label, new HandlerAction(9, this, links_primary)));
        }
        LinkItemB links_secondary = linkSource.secondaryLink;
        if(links_secondary != null) {
            links.add(new ServiceUi(links_secondary.label, new HandlerAction(10, this, links_secondary)));
        }
        return new CategoryItem(mp.title, linkSource.description, null, links, null, 20);
    }

    public static CategoryItem createFirstLayerSection(NodeParams blockParams, VariantHolder texts) {
        // Null when the first-layer items convert to an empty list; otherwise the first label pair
        // supplies the title and text.
        ArrayList items = TravelUiUtils.toItems(blockParams.firstLayerItems);
        if (items.isEmpty()) {
            return null;
        }
        TextPair pair = (TextPair) ((OpHolder)texts.labels).first;
        return new CategoryItem(pair.title, pair.text, null, null, items, 44);
    }

    /**
     * getClass() on each argument throws NullPointerException here when one is null, so
     * saveDecisions, acceptAll and denyAll can cast and use the slots directly.
     */
    public ConsentDataHolder(ConsentEvent event, PendingState state, String formattedEventName) {
        this.kind = 9;
        event.getClass();
        state.getClass();
        formattedEventName.getClass();
        this.primary = event;
        this.secondary = state;
        this.tertiary = formattedEventName;
    }
    /**
     * Only logger and initModule are null-checked; decisionsObserver is stored as given.
     * validateColor, and through it createCustomization and buildSettings, write their warnings to
     * the logger in primary.
     */
    public ConsentDataHolder(AppErrorLogger logger, ListenerHolder decisionsObserver, ModuleState initModule) {
        this.kind = 17;
        logger.getClass();
        initModule.getClass();
        this.primary = logger;
        this.secondary = decisionsObserver;
        this.tertiary = initModule;
    }

    /**
     * encode looks up encoders by exact class in tertiary; the value encoders in primary and the
     * fallback in secondary are handed on to the stream it builds.
     */
    public ConsentDataHolder(HashMap objectEncoders, HashMap valueEncoders, FallbackTypeEncoder fallbackEncoder) {
        this.kind = 13;
        this.tertiary = objectEncoders;
        this.primary = valueEncoders;
        this.secondary = fallbackEncoder;
    }

    /**
     * The kind given here also selects the slot contents; kinds not listed get the three-map
     * layout below.
     */
    public ConsentDataHolder(int i) {
        this.kind = i;
        switch(this.kind) {
            case 12: {
                long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
                this.primary = new MultiValueMap();
                break;
            }
            case 18: {
                // Starts from the empty thread map. secondary is a plain Object that
                // setCurrentValue uses only as the lock for writers.
                this.primary = new AtomicReference(ThreadMaps.EMPTY);
                this.secondary = new Object();
                break;
            }
            case 20: {
                this.primary = null;
                break;
            }
            case 26: {
                this.primary = new WeakHashMap();
                this.secondary = new WeakHashMap();
                this.tertiary = new WeakHashMap();
                break;
            }
            case 27: {
                this.primary = new PendingAuth("", 0, null);
                this.secondary = new PendingAuth("", 0, null);
                this.tertiary = new ArrayList();
                break;
            }
            default: {
                // The service-toggle layout: child-id lists in primary, parent toggles in
                // secondary and per-service toggles in tertiary. Linked maps keep insertion order,
                // which sets the order collectStates reports in.
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                this.tertiary = new LinkedHashMap();
                break;
            }
        }
    }

    /**
     * Title, layout settings and TCF button labels; only the title is null-checked.
     */
    public ConsentDataHolder(String str, LayoutSettings layoutSettings, ButtonLabels buttonLabels) {
        this.kind = 19;

        str.getClass();

        this.primary = str;
        this.secondary = layoutSettings;
        this.tertiary = buttonLabels;
    }

    public ConsentDataHolder(RequestBuilder2 handler, RequestLogger logger) {
        this.kind = 6;
        this.primary = handler;
        this.secondary = logger;
        // Starts with an empty concurrent map in tertiary, so it can be read and written from
        // several threads.
        this.tertiary = new ConcurrentHashMap();
    }

    /**
     * itemCount reads its value from this provider; the other slots stay null.
     */
    public ConsentDataHolder(LengthHolder lengthProvider) {
        this.kind = 7;
        this.primary = lengthProvider;
    }

    /**
     * route and inputValues are null-checked through getClass(); superLayer may be null.
     */
    public ConsentDataHolder(Route route, List inputValues, ConsentDataHolder superLayer) {
        this.kind = 8;

        route.getClass();
        inputValues.getClass();

        this.primary = route;
        this.secondary = inputValues;
        this.tertiary = superLayer;
    }

    public ConsentDataHolder(Object object0, Object object1, Object object2, int i) {
        this.kind = i;
        this.primary = object0;
        this.secondary = object1;
        this.tertiary = object2;
    }

    /**
     * TextChecks.validate runs before any field is stored, so a check that throws leaves no holder
     * behind.
     */
    public ConsentDataHolder(String first, String second, String third) {
        this.kind = 10;
        TextChecks.validate(first, second, third);
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * secondary receives auth.clone() and tertiary an empty list for further auths that clone
     * later copies one by one.
     */
    public ConsentDataHolder(PendingAuth auth) {
        this.kind = 27;
        this.primary = auth;
        this.secondary = auth.clone();
        this.tertiary = new ArrayList<>();
    }

    /**
     * Results are posted through a handler on the main looper. tertiary stays null until
     * postResult stores the latest task there.
     */
    public ConsentDataHolder(ResultCallback callback) {
        this.kind = 16;
        this.primary = new CallbackHolder(callback, true);
        this.secondary = new Handler(Looper.getMainLooper());
    }

    /**
     * Context and styled attributes for the attribute readers; the TypedArray must be released
     * with recycle().
     */
    public ConsentDataHolder(Context context, TypedArray attributes) {
        this.kind = 21;
        this.primary = context;
        this.secondary = attributes;
    }

    /**
     * tertiary starts as a fresh LocationState beside the context and location manager.
     */
    public ConsentDataHolder(Context context, LocationManager locationManager) {
        this.kind = 22;
        this.tertiary = new LocationState();
        this.primary = context;
        this.secondary = locationManager;
    }

    /**
     * The source's value at construction is kept as the baseline that hasChanged compares against.
     * A null parent ends the chain.
     */
    public ConsentDataHolder(ValueSource source, ConsentDataHolder parent) {
        this.kind = 23;
        this.primary = source;
        this.secondary = parent;
        this.tertiary = source.getValue();
    }

    /**
     * Recorder layout: opcodes and int operands in primary, object operands in secondary, and the
     * given value returned by getValue.
     */
    public ConsentDataHolder(Object value) {
        this.kind = 14;
        this.primary = new SegmentBuffer();
        this.secondary = new EventBuffer();
        this.tertiary = value;
    }

    /**
     * Returns null when there are no disclosures or the list is empty. The third label pair's
     * title heads the section, and the header labels supply the last two strings.
     */
    public static DisclosureSection createDisclosureSection(NodeParams blockParams, VariantHolder texts) {
        DisclosureList disclosures = blockParams.disclosures;
        ArrayList entries = disclosures != null ? disclosures.entries : null;
        if (entries != null && !entries.isEmpty()) {
            String title = ((TextPair) ((OpHolder) texts.labels).third).title;
            ReversedList reversed = new ReversedList(entries);
            ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(reversed, 10));
            Iterator iterator = reversed.iterator();
            while (true) {
                // Items are drawn through the ReversedList's delegate ListIterator with
                // previous(), so they follow that delegate's backward walk rather than a forward
                // pass over entries.
                ListIterator delegate = (ListIterator) ((ReversedIterator) iterator).delegate;
                if (!delegate.hasPrevious()) {
                    break;
                }
                DisclosureEntry entry = (DisclosureEntry) delegate.previous();
                items.add(new DisclosureItem(entry.name, entry.description, entry.enabled));
            }
            TextBundle headerLabels = (TextBundle) texts.headerLabels;
            return new DisclosureSection(title, items, (String) headerLabels.tertiary, (String) headerLabels.secondary);
        }
        return null;
    }

    /**
     * One entry per configured language code, sorted with the comparator tagged 15; the default
     * language from settings is wrapped separately as the current selection.
     */
    public static LanguageSelection createLanguageSelection(UsercentricsSettings settings) {
        Iterable languages = settings.q;
        ArrayList entries = new ArrayList<>(CollectionUtils.sizeOrDefault(languages, 10));
        for (String language : (Iterable<String>) languages) {
            entries.add(new LanguageEntry(language));
        }
        List sorted = ListUtils.sortedWith(entries, new KindComparator(15));
        return new LanguageSelection(sorted, new LanguageEntry(settings.d));
    }

    /**
     * Gathers the header texts, section labels, accessibility labels and button labels from the
     * settings labels and translations. Each accessibility label falls back to null when no aria
     * labels were translated, and the last six button slots are empty strings here; buildSettings
     * fills them for TCF.
     */
    public static LayoutSettings createLayoutSettings(UsercentricsSettings settings, LegalBasisLocalization localization) {
        TranslationLabelsDto translations = localization.a;
        UsercentricsLabels labels = settings.a;
        TextBundle header = new TextBundle(translations.f, labels.g, labels.h, labels.h0, labels.j0, labels.a, labels.b,
                translations.c);
        // The second part is a kind-10 holder of three labels, so TextChecks.validate runs on them
        // while this is built.
        OpHolder sectionLabels = new OpHolder(new TextPair(labels.j, labels.i, 2),
                new ConsentDataHolder(labels.k, labels.l, labels.m), new TextPair(labels.o, labels.n, 2), labels.p,
                labels.q, new TextPair(labels.s, labels.r, 2), new TextPair(labels.u, labels.t, 2), labels.v, labels.w,
                new TextPair(labels.y, labels.x, 2), new LabelGroup(1, labels.z, labels.l0, labels.A, labels.B));
        TranslationAriaLabels ariaLabels = localization.b;
        UsercentricsCustomization customization = settings.x;
        AccessibilityLabels accessibility = new AccessibilityLabels(ariaLabels != null ? ariaLabels.d : null,
                ariaLabels != null ? ariaLabels.e : null, ariaLabels != null ? ariaLabels.g : null,
                ariaLabels != null ? ariaLabels.i : null, ariaLabels != null ? ariaLabels.l : null,
                ariaLabels != null ? ariaLabels.p : null, ariaLabels != null ? ariaLabels.w : null,
                customization != null ? customization.g : null);
        ButtonLabels buttons = new ButtonLabels(labels.F, labels.G, labels.H, labels.I, labels.J, labels.K, labels.L,
                labels.M, labels.N, labels.Y, labels.O, labels.P, labels.Q, labels.R, labels.S, labels.T, labels.U,
                labels.V, labels.m0, labels.W, labels.X, labels.Z, labels.a0, labels.b0, labels.c0, labels.d0,
                labels.e0, labels.f0, labels.g0, translations.b, translations.a, labels.o, "", "", "", "", "", "");
        return new LayoutSettings(header, sectionLabels, accessibility, buttons, 16);
    }

    public static ConsentDataHolder fromAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        // A defStyleRes of 0 means no fallback style resource, so defaults come only from the
        // defStyleAttr theme attribute. The returned holder owns the TypedArray, which must be
        // released with recycle().
        return new ConsentDataHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /**
     * Returns null when the service has no params. A service with children gets a parent toggle in
     * secondary under its own id; one without children gets a plain toggle in tertiary.
     */
    public ToggleState registerService(ServiceEntry service) {
        ServiceParams params = service.params;
        if (params == null) {
            return null;
        }
        String id = service.id;
        List subServices = service.subServices;
        if (subServices != null && !subServices.isEmpty()) {
            ArrayList ids = new ArrayList<>();
            for (SubServiceEntry subService : (List<SubServiceEntry>) subServices) {
                // Each child gets its own toggle in tertiary under its id and joins the parent's
                // list, which updateServiceState later scans to find the parent.
                registerServiceState(subService.id, subService.params);
                ids.add(subService.id);
            }
            ((LinkedHashMap) primary).put(id, ids);
            return getOrCreateLinkedState((LinkedHashMap) secondary, id, params);
        }
        return registerServiceState(id, params);
    }

    public boolean hasVisibleItems() {
        return !layoutInfo().visibleItems.isEmpty();
    }

    /**
     * Last visible index plus the extra item count, clamped to the last valid index, or -1 when
     * nothing is visible. The sum is done in long, so a large extra count cannot overflow.
     * Example: last visible 8, extra 2, item count 10: 10 exceeds 9, so 9 is returned.
     */
    public int lastVisibleIndex() {
        if (layoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        long index = (long) ((VisibleItem) ListUtils.last(layoutInfo().visibleItems)).index
                + layoutInfo().extraItemCount;
        long maxIndex = itemCount() - 1L;
        return (int) (index > maxIndex ? maxIndex : index);
    }

    /**
     * Every layout method goes through here and fails when no LayoutInfo has been stored in
     * secondary.
     */
    public LayoutInfo layoutInfo() {
        LayoutInfo info = (LayoutInfo) this.secondary;
        if (info == null) {
            Equality.throwUninitializedProperty("layoutInfo");
            throw null;
        }
        return info;
    }

    /**
     * Distance between the end of the last visible item, including spacing, and the viewport end,
     * always non-negative. Example: offset 900, item size 100, spacing 8, viewport end 1000 gives
     * |1008 - 1000| = 8.
     */
    public int trailingOverflow() {
        if (layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        return Math.abs(((VisibleItem) ListUtils.last(layoutInfo().visibleItems)).offset + layoutInfo().itemSize
                + layoutInfo().spacing - layoutInfo().viewportEndOffset);
    }

    /**
     * Counts only how far the first item starts before the viewport start; an item starting at or
     * after it gives 0. Example: offset -30 with start 0 gives 30, and offset 20 gives 0.
     */
    public int leadingOverflow() {
        if (layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        int offset = ((VisibleItem) ListUtils.first(layoutInfo().visibleItems)).offset
                + -layoutInfo().viewportStartOffset;
        return Math.abs(offset <= 0 ? offset : 0);
    }

    /**
     * Per-service toggles live in tertiary, the same map that collectStates and setServiceState
     * use.
     */
    public ToggleState registerServiceState(String id, ServiceParams params) {
        return getOrCreateLinkedState((LinkedHashMap) tertiary, id, params);
    }

    // Sums the encoded size in bits of all segments for the given version.
    public int totalBits(KeyExtractorConfig version) {
        int bits = 0;
        for (ResultSegment segment : (ArrayList<ResultSegment>) primary) {
            int length = segment.length;
            ZoneMode mode = segment.mode;
            int countBits = mode.countBits(version);
            // Every segment starts with a 4-bit mode indicator plus its count field, whose width
            // comes from the mode and the version.
            int size = countBits + 4;
            int ordinal = mode.ordinal();
            int remainderBits = 4;
            // Ordinal 1 packs three characters into 10 bits, with 4 more bits for one leftover and
            // 7 for two. Ordinal 2 packs pairs into 11 bits plus 6 for an odd one. Ordinal 4 takes
            // 8 bits per byte, ordinal 5 adds 8 bits to the header, ordinal 6 takes 13 bits per
            // character, and any other ordinal costs only the header. Example: 8 characters under
            // ordinal 1 give 2 × 10 + 7 = 27 bits plus the header.
            if (ordinal != 1) {
                int oddBits = 6;
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                size += length * 13;
                            }
                        } else {
                            size = countBits + 12;
                        }
                    } else {
                        size += segment.byteLength() * 8;
                    }
                } else {
                    int pairs = length / 2 * 11 + size;
                    if (length % 2 != 1) {
                        oddBits = 0;
                    }
                    size = pairs + oddBits;
                }
            } else {
                int triples = length / 3 * 10 + size;
                int rest = length % 3;
                if (rest != 1) {
                    remainderBits = rest == 2 ? 7 : 0;
                }
                size = triples + remainderBits;
            }
            bits += size;
        }
        return bits;
    }

    public int itemCount() {
        // Reads the current count from the length provider held in primary.
        return ((Number) ((LengthHolder) primary).get()).intValue();
    }

    /**
     * Takes a snapshot of tertiary as one entry per id, each mapping service keys to their current
     * Boolean state, in insertion order.
     */
    public ArrayList collectStates() {
        LinkedHashMap states = (LinkedHashMap) this.tertiary;
        ArrayList list = new ArrayList<>(states.size());
        for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
            String key = (String) entry.getKey();
            Map value = (Map) entry.getValue();
            ArrayList pairs = new ArrayList<>(value.size());
            for (Map.Entry serviceEntry : (Set<Map.Entry>) value.entrySet()) {
                Object serviceKey = serviceEntry.getKey();
                Boolean state = ((ToggleState) serviceEntry.getValue()).getCurrentState();
                pairs.add(new KeyValuePair(serviceKey, state));
            }
            list.add(new ServiceStateSnapshot(key, MapUtils.toMap(pairs)));
        }
        return list;
    }

    /**
     * True when the observed value is no longer the same object as the baseline (compared by
     * identity), or when any holder up the parent chain reports a change. False only when this
     * level and all of its parents are unchanged.
     */
    public boolean hasChanged() {
        if (((ObservableValue) primary).getValue() == tertiary) {
            ConsentDataHolder parent = (ConsentDataHolder) this.secondary;
            if (parent == null || !parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the whole settings model from fetched settings: services joined to their categories,
     * update levels, and either TCF or GDPR UI settings depending on the TCF flag. Each call gives
     * every service a new random hashed id, so ids differ between calls.
     */
    public ConsentSettingsModel buildSettings(UsercentricsSettings settings, List list, LegalBasisLocalization localization,
            String s) throws NoSuchAlgorithmException {
        boolean tcfEnabled = settings.n;
        TranslationLabelsDto translations = localization.a;
        List categories = settings.K;
        NoItems emptyList = NoItems.INSTANCE;
        List categoryList = categories == null ? emptyList : categories;
        Map categoriesById;
        if (categories != null) {
            int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(categories, 10));
            // Categories are indexed by id in a linked map with capacity at least 16; with no
            // categories, an empty map and an empty list are used.
            categoriesById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object category : categories) {
                categoriesById.put(((UsercentricsCategory) category).a, category);
            }
        } else {
            categoriesById = NoEntries.INSTANCE;
        }
        Iterable templates = settings.J;
        ArrayList services = new ArrayList<>(CollectionUtils.sizeOrDefault(templates, 10));
        for (ServiceConsentTemplate template : (Iterable<ServiceConsentTemplate>) templates) {
            UsercentricsCategory category = (UsercentricsCategory) categoriesById.get(template.e);
            ServiceData data = ListenerHolder.toServiceData(template, list, localization);
            boolean status;
            // A service in an essential category is always consented; otherwise its template
            // default applies, and a missing default counts as false.
            if (category != null && category.d) {
                status = true;
            } else {
                Boolean defaultStatus = template.b;
                status = defaultStatus != null ? defaultStatus.booleanValue() : false;
            }
            String id = ModuleState.hashId(UUID.randomUUID().toString());
            // A service without a category id gets empty slug and label strings rather than null.
            String categorySlug = template.e == null ? "" : template.e;
            String categoryLabel;
            if (category == null || (categoryLabel = category.b) == null) {
                categoryLabel = "";
            }
            ConsentStatus consent = new ConsentStatus(emptyList, status);
            boolean essential = category != null ? category.d : false;
            Boolean deactivated = data.deactivated;
            boolean isDeactivated = deactivated != null ? deactivated.booleanValue() : false;
            Iterable subTemplates = template.h;
            ArrayList subServices = new ArrayList<>(CollectionUtils.sizeOrDefault(subTemplates, 10));
            for (SubConsentTemplate subTemplate : (Iterable<SubConsentTemplate>) subTemplates) {
                subServices.add(ListenerHolder.toServiceData(subTemplate, list, localization));
            }
            services.add(new ServiceModel(data.purposes, data.processor, data.recipients, data.collectedData,
                    data.templateId, data.version, data.technologies, data.name, data.processingCompany,
                    data.retentionPeriod, data.legalBases, data.urls, data.location, categorySlug, categoryLabel,
                    consent, essential, isDeactivated, id, subServices, data.cookieMaxAge, data.usesNonCookieAccess,
                    data.disclosureUrl, data.disclosure, data.hidden, template.b));
        }
        List sortedServices = Sorting.sortedWith(services, Comparators.SERVICE_ORDER);
        ReshowSettings reshow = new ReshowSettings(settings.m, settings.o);
        CCPASettings ccpa = settings.s;
        String controllerId;
        // A non-blank caller id is kept as the controller id; null or blank input gets a fresh
        // hashed random one.
        if (s != null && !StringUtils.isBlank(s)) {
            controllerId = s;
        } else {
            controllerId = ModuleState.hashId(UUID.randomUUID().toString());
        }
        String version = settings.j;
        boolean tcfFlag = settings.n;
        Iterable updateTypes = settings.r;
        ArrayList updateLevels = new ArrayList<>(CollectionUtils.sizeOrDefault(updateTypes, 10));
        for (String type : (Iterable<String>) updateTypes) {
            Locale locale = Locale.ROOT;
            int level;
            // Compared against lowercase literals, so only exact lowercase names match. Example:
            // "minor" maps to 1, while "MINOR" or any unknown string maps to -1.
            if (Equality.areEqual(type, "MAJOR".toLowerCase(locale))) {
                level = 0;
            } else if (Equality.areEqual(type, "MINOR".toLowerCase(locale))) {
                level = 1;
            } else {
                level = Equality.areEqual(type, "PATCH".toLowerCase(locale)) ? 2 : -1;
            }
            updateLevels.add(Integer.valueOf(level));
        }
        TCF2Settings tcfSettings = settings.t;
        TcfUiSettings tcfUi;
        // TCF UI needs both the TCF flag and TCF settings, while GDPR UI is built only when the
        // flag is off. With the flag on but no TCF settings, both stay null.
        if (tcfEnabled && tcfSettings != null) {
            UiStyle customization = createCustomization(settings);
            String title = translations.d;
            LayoutSettings layoutSettings = createLayoutSettings(settings, localization);
            UsercentricsLabels labels = settings.a;
            ButtonLabels buttons = new ButtonLabels(labels.F, labels.G, labels.H, labels.I, labels.J, labels.K,
                    labels.L, labels.M, labels.N, labels.Y, labels.O, labels.P, labels.Q, labels.R, labels.S,
                    labels.T, labels.U, labels.V, labels.m0, labels.W, labels.X, labels.Z, labels.a0, labels.b0,
                    labels.c0, labels.d0, labels.e0, labels.f0, labels.g0, translations.b, translations.a,
                    tcfSettings.i, tcfSettings.n, labels.q, labels.A, "SDKs", labels.D0 == null ? "Name" : labels.D0,
                    "Use");
            ConsentDataHolder tcfLabels = new ConsentDataHolder(title, layoutSettings, buttons);
            LanguageSelection languages = createLanguageSelection(settings);
            // Vendor filtering counts as on only when the flag is set and at least one vendor id
            // is selected.
            boolean vendorFilterEnabled = tcfSettings.g0 && !tcfSettings.h0.isEmpty();
            List selectedVendorIds = tcfSettings.h0;
            tcfUi = new TcfUiSettings();
            tcfUi.customization = customization;
            tcfUi.languages = languages;
            tcfUi.labels = tcfLabels;
            tcfUi.vendorFilterEnabled = vendorFilterEnabled;
            tcfUi.selectedVendorIds = selectedVendorIds;
        } else {
            tcfUi = null;
        }
        GdprUiSettings gdprUi;
        if (tcfEnabled) {
            gdprUi = null;
        } else {
            UiStyle customization = createCustomization(settings);
            LayoutSettings layoutSettings = createLayoutSettings(settings, localization);
            LanguageSelection languages = createLanguageSelection(settings);
            gdprUi = new GdprUiSettings(customization, languages, layoutSettings, 4);
        }
        String settingsId = settings.c;
        FrameworkVariant variant = settings.F;
        String variantName = variant != null ? variant.name() : null;
        return new ConsentSettingsModel(categoryList, sortedServices, reshow, ccpa, controllerId, version, tcfFlag,
                updateLevels, tcfUi, gdprUi, settingsId, variantName, settings.H, 4096);
    }

    /**
     * Builds the palette, button styles, toggle colors, corner radius, opacity, text size and
     * button layout, using a fixed fallback for each setting that is missing. Only a few colors go
     * through validateColor and can log a warning; the others are only checked for empty strings.
     */
    public UiStyle createCustomization(UsercentricsSettings settings) {
        UsercentricsCustomization customization = settings.x;
        CustomizationColor colors = customization != null ? customization.f : null;
        String configuredPrimary = colors != null ? colors.a : null;
        // A missing color becomes "", which fails validation and falls back to the default after a
        // warning is logged.
        String primaryColor = validateColor("primary", configuredPrimary == null ? "" : configuredPrimary, "#0045A5");
        UsercentricsShadedColor primaryShades = ColorUtils.shadesOf(primaryColor);
        String configuredText = colors != null ? colors.j : null;
        UsercentricsShadedColor textShades = ColorUtils.shadesOf(
                validateColor("text", configuredText == null ? "" : configuredText, "#303030"));
        String configuredOverlay = colors != null ? colors.l : null;
        String overlayColor = validateColor("overlay", configuredOverlay == null ? "" : configuredOverlay, "#333333");
        Integer configuredRadius;
        int borderRadius;
        // Both the border radius, default 4, and the opacity, default 1.0, come from the
        // customization when it sets them.
        if (customization != null && (configuredRadius = customization.c) != null) {
            borderRadius = configuredRadius;
        } else {
            borderRadius = 4;
        }
        Object opacityResult;
        // A failure while reading the opacity is caught and turned into a Failure, which the cast
        // below treats as missing, so the opacity falls back to 1.0.
        if (customization != null) {
            try {
                Float configuredOpacity = customization.d;
                if (configuredOpacity != null) {
                    opacityResult = (double) configuredOpacity;
                } else {
                    opacityResult = null;
                }
            } catch (Throwable e) {
                opacityResult = new Failure(e);
            }
        } else {
            opacityResult = null;
        }
        Double opacityValue = (Double) (opacityResult instanceof Failure ? null : opacityResult);
        double opacity = opacityValue != null ? opacityValue.doubleValue() : 1.0;
        String configuredLayer = colors != null ? colors.k : null;
        String layerBackgroundColor = validateColor("layerBackground", configuredLayer == null ? "" : configuredLayer,
                "#FFFFFF");
        RgbColorCompanion rgbCompanion = RgbColor.Companion;
        RgbColor rgb = RgbColorCompanion.parse(layerBackgroundColor);
        // Each channel is raised by 12.75 (5% of 255), capped at 255 and truncated. Example:
        // #F0F0F0 gives 252.75 per channel, stored as 252, so the secondary background is #FCFCFC.
        double red = Math.min(255.0, rgb.red + 12.75);
        double green = Math.min(255.0, rgb.green + 12.75);
        double blue = Math.min(255.0, rgb.blue + 12.75);
        String layerBackgroundSecondary = Strings.concat("#", RgbColorCompanion.toHex(rgbCompanion, (int) red),
                RgbColorCompanion.toHex(rgbCompanion, (int) green), RgbColorCompanion.toHex(rgbCompanion, (int) blue));
        String configuredTabsBorder = colors != null ? colors.t : null;
        String tabsBorderColor = validateColor("tabsBorderColor", configuredTabsBorder == null ? "" : configuredTabsBorder,
                "#DDDDDD");
        // These button colors only fall back when missing or empty; they are not checked for hex
        // length.
        String acceptBackground = emptyToNull(colors != null ? colors.c : null);
        if (acceptBackground == null) {
            acceptBackground = "#0045A5";
        }
        String acceptText = emptyToNull(colors != null ? colors.b : null);
        if (acceptText == null) {
            acceptText = "#FAFAFA";
        }
        UiStyle acceptButton = new UiStyle(acceptText, acceptBackground, borderRadius, 9);
        String denyBackground = emptyToNull(colors != null ? colors.e : null);
        if (denyBackground == null) {
            denyBackground = "#0045A5";
        }
        String denyText = emptyToNull(colors != null ? colors.d : null);
        if (denyText == null) {
            denyText = "#FAFAFA";
        }
        UiStyle denyButton = new UiStyle(denyText, denyBackground, borderRadius, 9);
        String moreBackground = emptyToNull(colors != null ? colors.g : null);
        if (moreBackground == null) {
            moreBackground = "#F5F5F5";
        }
        String moreText = emptyToNull(colors != null ? colors.f : null);
        if (moreText == null) {
            moreText = "#303030";
        }
        UiStyle moreButton = new UiStyle(moreText, moreBackground, borderRadius, 9);
        String saveBackground = emptyToNull(colors != null ? colors.w : null);
        if (saveBackground == null) {
            saveBackground = "#F5F5F5";
        }
        String saveText = emptyToNull(colors != null ? colors.x : null);
        if (saveText == null) {
            saveText = "#303030";
        }
        UiStyle saveButton = new UiStyle(saveText, saveBackground, borderRadius, 9);
        String okBackground = emptyToNull(colors != null ? colors.u : null);
        if (okBackground == null) {
            okBackground = "#F5F5F5";
        }
        String okText = emptyToNull(colors != null ? colors.v : null);
        if (okText == null) {
            okText = "#303030";
        }
        UiStyle okButton = new UiStyle(okText, okBackground, borderRadius, 9);
        // Unset toggle colors take their background from the primary and text shades and white for
        // icons.
        String activeBackground = emptyToNull(colors != null ? colors.o : null);
        if (activeBackground == null) {
            activeBackground = primaryShades.b;
        }
        String inactiveBackground = emptyToNull(colors != null ? colors.m : null);
        if (inactiveBackground == null) {
            inactiveBackground = textShades.b;
        }
        String disabledBackground = emptyToNull(colors != null ? colors.q : null);
        if (disabledBackground == null) {
            disabledBackground = textShades.c;
        }
        String activeIcon = emptyToNull(colors != null ? colors.p : null);
        if (activeIcon == null) {
            activeIcon = "#FFFFFF";
        }
        String disabledIcon = emptyToNull(colors != null ? colors.r : null);
        if (disabledIcon == null) {
            disabledIcon = "#FFFFFF";
        }
        String inactiveIcon = emptyToNull(colors != null ? colors.n : null);
        if (inactiveIcon == null) {
            inactiveIcon = "#FFFFFF";
        }
        ToggleColors toggles = new ToggleColors(activeBackground, inactiveBackground, disabledBackground, activeIcon,
                inactiveIcon, disabledIcon);
        String secondaryText = emptyToNull(colors != null ? colors.i : null);
        if (secondaryText == null) {
            secondaryText = "#303030";
        }
        // Links default to the validated primary color, not the raw configured one.
        String linkColor = emptyToNull(colors != null ? colors.s : null);
        if (linkColor == null) {
            linkColor = primaryColor;
        }
        ColorPalette palette = new ColorPalette(textShades, acceptButton, denyButton, moreButton, okButton, saveButton,
                toggles, layerBackgroundColor, layerBackgroundSecondary, secondaryText, linkColor, overlayColor,
                opacity, tabsBorderColor);
        if (customization != null) {
            CustomizationFont font = customization.e;
            if (font != null) {
                String fontName = font.a;
            }
        }
        if (customization != null) {
            CustomizationFont font = customization.e;
            if (font != null) {
                Integer fontSize = font.b;
                if (fontSize != null) {
                    fontSize.intValue();
                }
            }
        }
        FontSettings fonts = new FontSettings();
        Integer configuredSize;
        int textSize;
        if (customization != null && (configuredSize = customization.b) != null) {
            textSize = configuredSize;
        } else {
            // Text size defaults to 8 when the customization does not set one.
            textSize = 8;
        }
        String layout = customization != null ? customization.h : null;
        String upperLayout = layout != null ? layout.toUpperCase(Locale.ROOT) : null;
        // Matched after upper-casing with Locale.ROOT, so "horizontal" selects HORIZONTAL; null or
        // any other value gives DEFAULT.
        ButtonLayout buttonLayout = Equality.areEqual(upperLayout, "HORIZONTAL") ? ButtonLayout.HORIZONTAL
                : Equality.areEqual(upperLayout, "VERTICAL") ? ButtonLayout.VERTICAL : ButtonLayout.DEFAULT;
        return new UiStyle(palette, fonts, textSize, buttonLayout);
    }

    // Replays the recorded operations on the applier and clears the buffers.
    public void applyChanges(NodeApplier applier, OpHolder holder) {
        SegmentBuffer ops = (SegmentBuffer) this.primary;
        int size = ops.size;
        EventBuffer objects = (EventBuffer) this.secondary;
        // Collects every node reused during this replay, so a failure can report them.
        EventBuffer reused = new EventBuffer();
        try {
            int index = 0;
            int objectIndex = 0;
            try {
                while (index < size) {
                    // Each case consumes exactly the operands its recorder pushed: ints from ops
                    // and objects from objects, in the same order. A mismatch shifts every later
                    // read.
                    switch (ops.get(index++)) {
                        case 0:
                            applier.up();
                            break;
                        case 1:
                            applier.down(objects.get(objectIndex));
                            objectIndex++;
                            break;
                        case 2: {
                            int from = ops.get(index++);
                            // Java evaluates arguments left to right, so from is read before the
                            // count.
                            applier.remove(from, ops.get(index++));
                            break;
                        }
                        case 3: {
                            int from = ops.get(index++);
                            int to = ops.get(index++);
                            applier.move(from, to, ops.get(index++));
                            break;
                        }
                        case 4:
                            applier.clear();
                            break;
                        case 5: {
                            int position = ops.get(index++);
                            applier.insertTopDown(position, objects.get(objectIndex));
                            objectIndex++;
                            break;
                        }
                        case 6: {
                            int position = ops.get(index++);
                            applier.insertBottomUp(position, objects.get(objectIndex));
                            objectIndex++;
                            break;
                        }
                        // The block and its value are two consecutive objects; the arity check
                        // fails before the call when the stored block does not take two
                        // parameters.
                        case 7: {
                            Object block = objects.get(objectIndex);
                            TypeChecks.checkFunctionArity(2, block);
                            Function2 update = (Function2) block;
                            int valueIndex = objectIndex + 1;
                            objectIndex += 2;
                            applier.apply(update, objects.get(valueIndex));
                            break;
                        }
                        // A current node that is a lifecycle callback gets onReuse only when it
                        // can be removed from the holder's sixth set, so it runs at most once per
                        // entry in that set.
                        case 8: {
                            Object current = applier.current;
                            if (current instanceof NodeLifecycleCallback) {
                                NodeLifecycleCallback callback = (NodeLifecycleCallback) current;
                                if (((ObjectSet) holder.sixth).remove(callback)) {
                                    callback.onReuse();
                                }
                            }
                            reused.push(current);
                            applier.reuse();
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Every recorded object must have been consumed; a leftover means ops and objects
                // went out of step.
                if (objectIndex != objects.size) {
                    RuntimeChecks.fail("Applier operation size mismatch");
                }
                // Buffers are cleared only after a full replay. On failure they stay intact for
                // the ApplyException, which also gets the last slot read from ops.
                objects.clear();
                ops.size = 0;
            } catch (Exception e) {
                throw new ApplyException(objects, reused, ops, index - 1, e);
            }
        } finally {
            // Runs on success and on failure, so the applier always sees the end of the change
            // batch.
            applier.onEndChanges();
        }
    }

    /**
     * A task left from the previous call is run here on the calling thread before it is replaced.
     * The new task then goes to the front of the main looper's queue, ahead of messages already
     * waiting.
     */
    public void postResult(CallbackResult result) {
        ResultTask pending = (ResultTask) this.tertiary;
        if (pending != null) {
            pending.run();
        }
        ResultTask task = new ResultTask((CallbackHolder) primary, result);
        this.tertiary = task;
        ((Handler) secondary).postAtFrontOfQueue(task);
    }

    /**
     * Releases the styled attributes; the attribute readers must not be used after this.
     */
    public void recycle() {
        ((TypedArray) secondary).recycle();
    }

    /**
     * Saves a granular choice list in the mode given by the pending state's ordinal; an ordinal
     * outside 0 to 2 reports an unmatched branch and returns null. The event tracked is the
     * first-layer save only for FIRST_LAYER, and the second-layer save for any other layer. The
     * response carries the controller id from tertiary.
     */
    public PredefinedUIResponse saveDecisions(UiLayer layer, ArrayList list) {
        ConsentEvent service = (ConsentEvent) this.primary;
        list.isEmpty();
        int ordinal = ((PendingState) secondary).ordinal();
        ArrayList decisions;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Errors.noWhenBranchMatched();
                    return null;
                }
                ServicesIdStrategy$Companion companion = DecisionMapper.Companion;
                TcfUserDecisions tcfDecisions = companion.userDecisionsTCF(list);
                List<UserDecision> gdprDecisions = companion.userDecisionsGDPR(list);
                TcfConsentService tcfService = (TcfConsentService) service;
                boolean tcfEnabled = tcfService.isTcfEnabled();
                ServiceContainer container = tcfService.container;
                // With TCF disabled, only an error is logged and the GDPR decisions below are
                // still saved.
                if (tcfEnabled) {
                    if (((SettingsState) container.settingsState.getValue()).isAdditionalConsentEnabled()) {
                        Iterable adTechProviders = tcfDecisions.adTechProviders;
                        ArrayList consented = new ArrayList<>();
                        // Only providers with consent and a non-null id are stored; all others
                        // drop out of the consented list.
                        for (AdTechDecision decision : (Iterable<AdTechDecision>) adTechProviders) {
                            Integer id;
                            if (!decision.consent) {
                                id = null;
                            } else {
                                id = decision.id;
                            }
                            if (id != null) {
                                consented.add(id);
                            }
                        }
                        ((AdditionalConsentService) container.additionalConsent.getValue()).setConsented(consented);
                    }
                    TcfService tcf = (TcfService) tcfService.tcfInstance();
                    Object outcome;
                    try {
                        TCF2Settings tcfSettings = tcf.getSettings();
                        tcfSettings.getClass();
                        TcfUserDecisions resolved = tcf.resolveDecisions(tcfDecisions);
                        List vendors = resolved.vendors;
                        Iterable specialFeatures = resolved.specialFeatures;
                        // Order matters: purposes, special features and vendors are written into
                        // the model before the vendor selection is refreshed and the
                        // legitimate-interest bits may be cleared, and saving comes last.
                        tcf.updatePurposes(resolved.purposes);
                        for (SpecialFeatureDecision decision : (Iterable<SpecialFeatureDecision>) specialFeatures) {
                            Boolean consent = decision.consent;
                            int id = decision.id;
                            // Only Boolean.TRUE sets a special-feature bit; false or null consent
                            // unsets it. A model or bit field that is null is skipped.
                            boolean granted = Equality.areEqual(consent, Boolean.TRUE);
                            TcfModel model = tcf.model;
                            if (granted) {
                                if (model != null) {
                                    BitField optIns = model.specialFeatureOptIns;
                                    if (optIns != null) {
                                        optIns.set(id);
                                    }
                                }
                                continue;
                            }
                            if (model != null) {
                                BitField optIns = model.specialFeatureOptIns;
                                if (optIns != null) {
                                    optIns.unset(id);
                                }
                            }
                        }
                        tcf.updateVendors(vendors);
                        TCF2Settings current = tcf.getSettings();
                        current.getClass();
                        tcf.updateVendorSelection(current, MapUtils.toList(tcf.getVendors()));
                        // When flag A is set, all vendor and purpose legitimate-interest bits are
                        // wiped after the update.
                        if (tcfSettings.A) {
                            tcf.model.vendorLegitimateInterests.bits.clear();
                            tcf.model.purposeLegitimateInterests.bits.clear();
                        }
                        tcf.save(layer);
                        outcome = UnitHolder.VALUE;
                    } catch (Throwable e) {
                        outcome = new Failure(e);
                    }
                    // Any failure in the TCF update is logged and not rethrown, so the GDPR save
                    // below still runs.
                    Throwable error = Results.exceptionOrNull(outcome);
                    if (error != null) {
                        tcf.logger.error("Something went wrong with TCF updateChoices method: " + error, error);
                    }
                } else {
                    AppErrorLogger logger = container.logger();
                    logger.error("You *must* have the TCF settings enabled to do this operation: ".concat("saveDecisionsForTCF"),
                            null);
                }
                decisions = tcfService.saveDecisions(gdprDecisions);
            } else {
                decisions = service.saveDecisions(DecisionMapper.Companion.userDecisionsGDPR(list));
            }
        } else {
            decisions = service.saveDecisions(DecisionMapper.Companion.userDecisionsGDPR(list));
        }
        service.track(layer == UiLayer.FIRST_LAYER ? UiEvent.SAVE_FIRST_LAYER : UiEvent.SAVE_SECOND_LAYER);
        Object responseCompanion = PredefinedUIResponse.Companion;
        String controllerId = (String) this.tertiary;
        return new PredefinedUIResponse(UserInteraction.GRANULAR, decisions, controllerId);
    }

    /**
     * The main thread writes tertiary directly, without locking. Other threads write under the
     * lock in secondary: a thread that already has a slot overwrites it in place, and a new thread
     * gets the map returned by with(), which is published through the atomic reference.
     */
    public void setCurrentValue(Object value) {
        long threadId = Threads.currentThreadId();
        if (threadId == MainThread.ID) {
            this.tertiary = value;
            return;
        }
        synchronized (secondary) {
            ThreadValueMap snapshot = (ThreadValueMap) ((AtomicReference) primary).get();
            int slot = snapshot.indexOf(threadId);
            if (slot >= 0) {
                snapshot.values[slot] = value;
                return;
            }
            ((AtomicReference) primary).set(snapshot.with(threadId, value));
        }
    }

    /**
     * Accepts everything in the mode given by the pending state's ordinal: ordinal 0 accepts all,
     * ordinal 1 saves opt-out as false, and ordinal 2 also updates the TCF model. Any other
     * ordinal gives null.
     */
    public PredefinedUIResponse acceptAll(UiLayer layer) {
        ConsentEvent service = (ConsentEvent) this.primary;
        int ordinal = ((PendingState) secondary).ordinal();
        ArrayList decisions;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Errors.noWhenBranchMatched();
                    return null;
                }
                TcfConsentService tcfService = (TcfConsentService) service;
                boolean tcfEnabled = tcfService.isTcfEnabled();
                ServiceContainer container = tcfService.container;
                if (tcfEnabled) {
                    if (((SettingsState) container.settingsState.getValue()).isAdditionalConsentEnabled()) {
                        ((AdditionalConsentService) container.additionalConsent.getValue()).acceptAllProviders();
                    }
                    TcfService tcf = (TcfService) tcfService.tcfInstance();
                    Object outcome;
                    try {
                        TcfModel model = tcf.model;
                        model.getClass();
                        LinkedHashSet purposeIds = new LinkedHashSet<>();
                        ArrayList consentVendors = new ArrayList<>();
                        ArrayList noPurposeVendors = new ArrayList<>();
                        ArrayList allVendors = new ArrayList<>();
                        LinkedHashSet legitimatePurposeIds = new LinkedHashSet<>();
                        List vendors = tcf.getVendors();
                        ArrayList excluded = VendorFilters.excludedIds;
                        // Vendors in the excluded list are skipped entirely. A vendor with
                        // purposes gets consent and contributes its purpose ids; one without
                        // purposes has consent unset. Every vendor that is not excluded gets
                        // legitimate interest and contributes its legitimate-interest purpose ids.
                        for (TCFVendor vendor : (List<TCFVendor>) vendors) {
                            int id = vendor.d;
                            List purposes = vendor.i;
                            if (!excluded.contains(id)) {
                                if (!purposes.isEmpty()) {
                                    consentVendors.add(Integer.valueOf(id));
                                    ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(purposes, 10));
                                    Iterator iterator = purposes.iterator();
                                    while (iterator.hasNext()) {
                                        ids.add(Integer.valueOf(((IdAndName) iterator.next()).a));
                                    }
                                    purposeIds.addAll(ids);
                                } else {
                                    noPurposeVendors.add(Integer.valueOf(id));
                                }
                                allVendors.add(Integer.valueOf(id));
                                Iterable legitimateInterests = vendor.f;
                                ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(legitimateInterests, 10));
                                for (IdAndName entry : (Iterable<IdAndName>) legitimateInterests) {
                                    ids.add(Integer.valueOf(entry.a));
                                }
                                legitimatePurposeIds.addAll(ids);
                            }
                        }
                        TCF2Settings tcfSettings = tcf.getSettings();
                        tcfSettings.getClass();
                        tcf.updateVendorSelection(tcfSettings, MapUtils.toList(vendors));
                        model.vendorConsents.setAll(consentVendors);
                        model.vendorConsents.unsetAll(noPurposeVendors);
                        model.vendorLegitimateInterests.setAll(allVendors);
                        ArrayList none = new ArrayList<>();
                        model.vendorLegitimateInterests.unsetAll(none);
                        List allowedPurposeIds = tcf.vendorList.purposeIds;
                        // Purpose ids gathered from vendors are passed through filterIds together
                        // with the vendor list's purpose ids before any purpose bit is set.
                        model.purposeConsents.setAll(TcfService.filterIds(purposeIds, allowedPurposeIds));
                        model.purposeLegitimateInterests.setAll(TcfService.filterIds(legitimatePurposeIds, allowedPurposeIds));
                        TCF2Settings current = tcf.getSettings();
                        if (current.A) {
                            model.vendorLegitimateInterests.bits.clear();
                            model.purposeLegitimateInterests.bits.clear();
                        }
                        // All special features are opted in, and the model is then saved for the
                        // given layer.
                        model.specialFeatureOptIns.setAll(tcf.specialFeatureIds());
                        tcf.save(layer);
                        outcome = UnitHolder.VALUE;
                    } catch (Throwable e) {
                        outcome = new Failure(e);
                    }
                    // Failures are logged only; the all-accept save below runs whatever happened
                    // in the TCF step.
                    Throwable error = Results.exceptionOrNull(outcome);
                    if (error != null) {
                        tcf.logger.error("Something went wrong with TCF acceptAllDisclosed method: " + error, error);
                    }
                } else {
                    AppErrorLogger logger = container.logger();
                    logger.error("You *must* have the TCF settings enabled to do this operation: ".concat("acceptAllForTCF"),
                            null);
                }
                decisions = tcfService.acceptAll();
            } else {
                decisions = service.saveOptOut(false);
            }
        } else {
            decisions = service.acceptAll();
        }
        service.track(layer == UiLayer.FIRST_LAYER ? UiEvent.ACCEPT_ALL_FIRST_LAYER : UiEvent.ACCEPT_ALL_SECOND_LAYER);
        Object responseCompanion = PredefinedUIResponse.Companion;
        String controllerId = (String) this.tertiary;
        return new PredefinedUIResponse(UserInteraction.ACCEPT_ALL, decisions, controllerId);
    }

    /**
     * Removes the listener from its key's list and puts the list back only while it still has
     * entries.
     */
    public void removeListener() {
        MultiValueMap listeners = (MultiValueMap) this.primary;
        String key = (String) this.secondary;
        List list = (List) listeners.get(key);
        if (list != null) {
            list.remove((Listener) tertiary);
        }
        if (list != null && !list.isEmpty()) {
            listeners.put(key, list);
        }
    }

    /**
     * Creates the category map and the toggle when missing. Only a newly created toggle gets a
     * StateChangeCallback listener; an existing toggle keeps its listener and just takes the new
     * state.
     */
    public void setServiceState(String categoryId, String serviceId, boolean state) {
        LinkedHashMap states = (LinkedHashMap) this.tertiary;
        Object existing = states.get(categoryId);
        if (existing == null) {
            existing = new LinkedHashMap<>();
            states.put(categoryId, existing);
        }
        Map services = (Map) existing;
        ToggleState toggle = (ToggleState) services.get(serviceId);
        if (toggle == null) {
            toggle = new ToggleState(state);
            toggle.listener = new StateChangeCallback(this, categoryId, serviceId, 9);
            services.put(serviceId, toggle);
        }
        toggle.setCurrentState(state);
    }

    /**
     * A color passes when, after an optional leading '#', it has exactly six characters; the
     * original string, '#' included, is returned. Example: "#12AB" leaves four characters, so a
     * warning is logged and the fallback is returned. The warning goes to the logger in primary.
     */
    public String validateColor(String name, String color, String fallback) {
        String hex;
        if (StringUtils.startsWith(color, '#')) {
            hex = color.substring(1);
        } else {
            hex = color;
        }
        if (hex.length() == 0 || hex.length() != 6) {
            ((AppErrorLogger) primary)
                    .warn(InlineHelpers.concatToBuilder("Configured color (", color, ") for '", name,
                    "' should be a valid hexadecimal, default color will be used ").append(fallback).toString(), null);
            return fallback;
        }
        return color;
    }

    /**
     * Replaces the listener of every toggle present right now: tag 0 for parent toggles in
     * secondary and tag 1 for per-service toggles in tertiary. Toggles added afterwards get no
     * listener from this method.
     */
    public void bindStateListeners() {
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) secondary).entrySet()) {
            for (Map.Entry serviceEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                ToggleState value = (ToggleState) serviceEntry.getValue();
                value.listener = new StateListener(this, entry, serviceEntry, 0);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) tertiary).entrySet()) {
            for (Map.Entry serviceEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                ToggleState value = (ToggleState) serviceEntry.getValue();
                value.listener = new StateListener(this, entry, serviceEntry, 1);
            }
        }
    }

    /**
     * Denies in the mode given by the pending state's ordinal: ordinal 0 denies all, ordinal 1
     * saves opt-out as true, and ordinal 2 also rewrites the TCF model. Any other ordinal gives
     * null.
     */
    public PredefinedUIResponse denyAll(UiLayer layer, ArrayList list) {
        ConsentEvent service = (ConsentEvent) this.primary;
        int ordinal = ((PendingState) secondary).ordinal();
        ArrayList decisions;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Errors.noWhenBranchMatched();
                    return null;
                }
                // Only purposes and vendors with a non-null consent are kept, each mapped from id
                // to consent in a linked map with capacity at least 16.
                Iterable purposes = DecisionMapper.Companion.userDecisionsTCF(list).purposes;
                ArrayList decidedPurposes = new ArrayList<>();
                for (Object decision : purposes) {
                    if (((PurposeDecision) decision).consent != null) {
                        decidedPurposes.add(decision);
                    }
                }
                int purposeCapacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(decidedPurposes, 10));
                LinkedHashMap purposeConsents = new LinkedHashMap<>(purposeCapacity < 16 ? 16 : purposeCapacity);
                for (PurposeDecision decision : (ArrayList<PurposeDecision>) decidedPurposes) {
                    purposeConsents.put(decision.id, decision.consent);
                }
                Iterable vendors = DecisionMapper.Companion.userDecisionsTCF(list).vendors;
                ArrayList decidedVendors = new ArrayList<>();
                for (Object decision : vendors) {
                    if (((VendorDecision) decision).consent != null) {
                        decidedVendors.add(decision);
                    }
                }
                int vendorCapacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(decidedVendors, 10));
                LinkedHashMap vendorConsents = new LinkedHashMap<>(vendorCapacity < 16 ? 16 : vendorCapacity);
                for (VendorDecision decision : (ArrayList<VendorDecision>) decidedVendors) {
                    vendorConsents.put(decision.id, decision.consent);
                }
                TcfConsentService tcfService = (TcfConsentService) service;
                boolean tcfEnabled = tcfService.isTcfEnabled();
                ServiceContainer container = tcfService.container;
                if (tcfEnabled) {
                    // Additional consent is emptied only when that service reports itself active.
                    if (((SettingsState) container.settingsState.getValue()).isAdditionalConsentEnabled()) {
                        AdditionalConsentService additionalConsent = (AdditionalConsentService) container.additionalConsent.getValue();
                        if (additionalConsent.isActive()) {
                            additionalConsent.setConsented(NoItems.INSTANCE);
                        }
                    }
                    TcfService tcf = (TcfService) tcfService.tcfInstance();
                    Object outcome;
                    try {
                        TcfModel model = tcf.model;
                        model.vendorConsents.bits.clear();
                        model.purposeConsents.unsetAll(tcf.allPurposeIds());
                        TCF2Settings tcfSettings = tcf.getSettings();
                        // With flag k0, the collected purpose and vendor choices are applied to
                        // the model. Without it, vendor legitimate interest is reset to the
                        // default vendor ids and every purpose's legitimate interest is unset.
                        if (tcfSettings != null && tcfSettings.k0) {
                            tcf.applyDecisions(model, purposeConsents, vendorConsents);
                        } else {
                            model.vendorLegitimateInterests.bits.clear();
                            model.vendorLegitimateInterests.setAll(tcf.legitimateInterestVendorIds);
                            model.purposeLegitimateInterests.unsetAll(tcf.allPurposeIds());
                        }
                        // All special features are unset, and the vendor selection is refreshed
                        // before saving.
                        model.specialFeatureOptIns.unsetAll(tcf.specialFeatureIds());
                        TCF2Settings current = tcf.getSettings();
                        current.getClass();
                        tcf.updateVendorSelection(current, MapUtils.toList(tcf.getVendors()));
                        tcf.save(layer);
                        outcome = UnitHolder.VALUE;
                    } catch (Throwable e) {
                        outcome = new Failure(e);
                    }
                    Throwable error = Results.exceptionOrNull(outcome);
                    if (error != null) {
                        tcf.logger.error("Something went wrong with TCF denyAllDisclosed method: " + error, error);
                    }
                } else {
                    AppErrorLogger logger = container.logger();
                    logger.error("You *must* have the TCF settings enabled to do this operation: ".concat("denyAllForTCF"),
                            null);
                }
                decisions = tcfService.denyAll();
            } else {
                decisions = service.saveOptOut(true);
            }
        } else {
            decisions = service.denyAll();
        }
        service.track(layer == UiLayer.FIRST_LAYER ? UiEvent.DENY_ALL_FIRST_LAYER : UiEvent.DENY_ALL_SECOND_LAYER);
        Object responseCompanion = PredefinedUIResponse.Companion;
        String controllerId = (String) this.tertiary;
        return new PredefinedUIResponse(UserInteraction.DENY_ALL, decisions, controllerId);
    }

    /**
     * The key is removed under the registry's task lock, then the future is cancelled with false,
     * so a task that is already running is not interrupted.
     */
    @Override
    public void cancel(CancelEvent event) {
        TaskRegistry registry = (TaskRegistry) this.primary;
        String key = (String) this.secondary;
        Future future = (ScheduledFuture) this.tertiary;
        synchronized (registry.tasks) {
            registry.tasks.remove(key);
        }
        future.cancel(false);
    }

    /**
     * The encoder is found by the value's exact runtime class, with no lookup by superclass; a
     * class with no encoder throws EncodingException before anything is written.
     */
    public void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        HashMap objectEncoders = (HashMap) this.tertiary;
        EncodingStream context = new EncodingStream(stream, objectEncoders, (HashMap) primary, (TypeEncoder) secondary);
        BaseEncoder encoder = (TypeEncoder) objectEncoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
        }
        encoder.encode(value, context);
    }

    /**
     * The main thread reads tertiary directly. Other threads read the current map without locking
     * and get null when they have no slot yet.
     */
    public Object currentValue() {
        long threadId = Threads.currentThreadId();
        if (threadId == MainThread.ID) {
            return tertiary;
        }
        ThreadValueMap snapshot = (ThreadValueMap) ((AtomicReference) primary).get();
        int slot = snapshot.indexOf(threadId);
        if (slot >= 0) {
            return snapshot.values[slot];
        }
        return null;
    }

    /**
     * A referenced color resource is loaded through ColorResources. Missing values, a resource id
     * of 0 (such as an inline color) and a null load all fall back to the TypedArray's own result.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray attributes = (TypedArray) this.secondary;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = ColorResources.loadColorStateList((Context) primary, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Uses DrawableResources whenever the attribute references a resource, and the TypedArray
     * otherwise.
     */
    public Drawable getDrawable(int index) {
        TypedArray attributes = (TypedArray) this.secondary;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableResources.loadDrawable((Context) primary, resourceId);
            }
        }
        return attributes.getDrawable(index);
    }

    /**
     * Returns null unless the attribute holds a resource id. Loading runs under the shared
     * manager's lock.
     */
    public Drawable getDrawableIfDefined(int index) {
        if (((TypedArray) secondary).hasValue(index)) {
            int resourceId = ((TypedArray) secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resourceManager.loadDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * First visible index minus the extra item count, clamped at 0, or -1 when nothing is visible.
     * Example: first index 3 with extra 2 gives 1, and first index 1 with extra 2 gives 0.
     */
    public int firstVisibleIndex() {
        if (layoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        long index = (long) ((VisibleItem) ListUtils.first(layoutInfo().visibleItems)).index
                - layoutInfo().extraItemCount;
        return (int) (index < 0L ? 0L : index);
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. The
     * TypedValue in tertiary is created on first use and reused by later calls.
     */
    public Typeface getFont(int index, int style, FontCallback callback) {
        int resourceId = ((TypedArray) secondary).getResourceId(index, 0);
        if (resourceId != 0) {
            if ((TypedValue) this.tertiary == null) {
                this.tertiary = new TypedValue();
            }
            Context context = (Context) this.primary;
            TypedValue value = (TypedValue) this.tertiary;
            ThreadLocal cache = FontResources.typedValueCache;
            if (!context.isRestricted()) {
                return FontResources.loadFont(context, resourceId, value, style, callback, true, false);
            }
        }
        return null;
    }
}
