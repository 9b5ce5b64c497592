/*
 * Computes one value derived from a ConsentLayerModel each time a() is called, picked by kind. The
 * values are a header image, a list of item sections, one of two flag lists, a horizontal gravity
 * mapped from a text alignment, a hex colour, a filtered link list, a string gated on placement,
 * or whether the model's a is a DialogSettings. Every case reads the owner's fields at call time,
 * not at construction, so results follow later model changes. Cases 1 and 5 return null instead of
 * an empty list, so callers treat nothing to show as absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BoardDataSupplier extends LambdaBase implements Function0
{
    public final ConsentLayerModel owner;

    public final int kind;

    public BoardDataSupplier(ConsentLayerModel owner, int kind)
    {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a()
    {
        int kind = this.kind;
        Object func = null;
        ConsentLayerModel owner = this.owner;
        switch(kind)
        {
            case 0:
            {
                ConsentFlags consentFlags = owner.b.c;
                ImageResource image = (ImageResource) consentFlags.c;
                // Without an image the result is null; otherwise a HeaderImage pairs the image's t
                // with the flags' a.
                if(image != null)
                {
                    func = new HeaderImage(image.t, consentFlags.a);
                }
                return func;
            }
            case 1:
            {
                LayerSettings data = owner.b;
                Iterable schedules = data.d;
                ItemMapper h = owner.h;
                ArrayList list = new ArrayList(CollectionSizes.m0(schedules, 10));
                // Each ItemGroup becomes one ItemSection labelled by its a string. The section
                // holds one view per GroupItem, built by AnalyticsEvents.G from the item, the
                // mapper's A value for it and the mapper itself.
                for(Object obj : schedules)
                {
                    ItemGroup schedule = (ItemGroup) obj;
                    String scheduleDate = schedule.a;
                    Iterable photos = schedule.b;
                    ArrayList photoViews = new ArrayList(CollectionSizes.m0(photos, 10));
                    for(Object photo : photos)
                    {
                        GroupItem photoResource = (GroupItem) photo;
                        photoViews.add(AnalyticsEvents.G(photoResource, h.A(photoResource), h));
                    }
                    // h.h() runs once per group, after all items of that group have been mapped.
                    h.h();
                    ItemSection scheduleAnchor = new ItemSection(scheduleDate, photoViews, null);
                    list.add(scheduleAnchor);
                }
                // No groups means null rather than an empty list, e.g. an empty d yields null.
                if(!list.isEmpty())
                {
                    func = list;
                }
                return func;
            }
            case 2:
            {
                boolean value = owner.i;
                ConsentFlags consentFlags = owner.b.c;
                // owner.i chooses between the flags' e list when true and d list when false.
                if(value)
                {
                    func = (List) consentFlags.e;
                }
                else
                {
                    func = (ArrayList) consentFlags.d;
                }

                return func;
            }
            case 3:
            {
                HorizontalGravityMapper mapper = HorizontalGravity.Companion;
                TextAlignment scheme = (TextAlignment) owner.b.b.d;
                mapper.getClass();
                HorizontalGravity gravity;
                int categoryValue;
                // A null alignment becomes -1 and so gives no gravity. The switch map turns an
                // alignment into 1, 2 or 3 for START, CENTER or END, e.g. an alignment mapped to 2
                // yields CENTER. Any other mapped value, such as 0 for an unlisted constant, goes
                // to Unreachable.f().
                if(scheme == null)
                {
                    categoryValue = -1;
                }
                else
                {
                    categoryValue = GravityWhenMappings.$SwitchMap$unnamed$c53[scheme.ordinal()];
                }
                if(categoryValue != -1)
                {
                    if(categoryValue != 1)
                    {
                        if(categoryValue != 2)
                        {
                            if(categoryValue == 3)
                            {
                                gravity = HorizontalGravity.END;
                            }
                            else
                            {
                                Unreachable.f();
                                gravity = null;
                            }
                        }
                        else
                        {
                            gravity = HorizontalGravity.CENTER;
                        }
                    }
                    else
                    {
                        gravity = HorizontalGravity.START;
                    }
                }
                else
                {
                    gravity = null;
                }
                return gravity;
            }
            case 4:
            {
                HexColorFactory factory = HexColor.Companion;
                String schemeValue = (String) owner.b.b.e;
                factory.getClass();
                HexColor color;
                // Null, or a string for which StringUtils.B0 is true, gives null; any other string
                // is wrapped in a HexColor as is.
                if(schemeValue != null && !StringUtils.B0(schemeValue))
                {
                    color = new HexColor(schemeValue);
                }
                else
                {
                    color = null;
                }
                return color;
            }
            case 5:
            {
                // URL links are left out when only the second layer is shown or the layer is hidden
                LayerVisibility layer = owner.f;
                boolean layerFlag = layer == LayerVisibility.SECOND_LAYER_ONLY || layer == LayerVisibility.HIDDEN;
                Object container = owner.b.b.c;
                Iterable links = (ArrayList) container;
                ArrayList filtered = new ArrayList();
                for(Object link : links)
                {
                    Object item = link;
                    PredefinedUiLink predefinedLink = (PredefinedUiLink) item;
                    // Example: with HIDDEN and links [URL link, other link], only the other link
                    // is kept; with any other visibility both stay.
                    if(layerFlag && predefinedLink.linkType == LinkType.URL)
                    {
                        continue;
                    }
                    filtered.add(item);
                }
                // An empty result returns null, as in case 1.
                if(!filtered.isEmpty())
                {
                    func = filtered;
                }
                return func;
            }
            case 6:
            {
                LayerPlacement placementValue = (LayerPlacement) owner.r.getValue();
                // The placement value itself is not used; only whether it is non-null decides if
                // owner.b.b.i is returned.
                if(placementValue != null)
                {
                    func = (String) owner.b.b.i;
                }
                return func;
            }
            default:
                // Every kind of 7 or above lands here and returns a boxed Boolean instead of a
                // model object.
                return owner.a instanceof DialogSettings;
        }
    }
}
