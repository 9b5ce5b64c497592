/*
 * Draws one of several small composable layouts from a title, a message and an action, with the
 * layout fixed by kind when the object is built. Every branch of invoke casts its first argument
 * to the composer, most read change flags from the second, and all return pl9.a. Depending on
 * kind, the title serves as a link, heading or label, the message as body or button text, and the
 * action as a click handler. Kind 4 hands everything to TitledMessage.Content, and kinds outside 0
 * to 4 fall through to the default row.
 */
package unnamed;

public final class ScreenContent implements ph3 {
    /**
     * Set only by the constructors. The three fixed-kind constructors differ only in the order of
     * their parameters.
     */
    public final int kind;
    public final String title;
    public final String message;
    public final zg3 action;

    public ScreenContent(zg3 action, String title, String message) {
        kind = 2;
        this.action = action;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // xy.c and xy.a are read once here and reused as the first argument to every column and
        // row policy call below.
        int kind = this.kind;
        zg3 action = this.action;
        String title = this.title;
        ty top = xy.c;
        sy start = xy.a;
        String message = this.message;
        pl9 unit = pl9.a;
        switch (kind) {
            // Kind 0 lays out a row holding the message in a box, followed by either a clickable
            // title link or an icon button.
            case 0:
                {
                    ck3 composer = (ck3) o;
                    int changed = (Integer) o1;
                    // The layout runs only when composer.O returns true. Its second argument is
                    // false exactly when the low two bits of changed equal 2; for example, changed
                    // 6 gives 6 & 3 = 2. Otherwise composer.R() is the only call made.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        qe0 verticalAlignment = g04.E;
                        j23 fillWidth = a58.a;
                        hi7 rowPolicy = gi7.a(start, verticalAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        mi6 rowLocals = composer.l();
                        mn5 rowModifier = du1.O(composer, fillWidth);
                        aj1 constructor = yh1.b;
                        // In this class every c0() is followed by k(constructor) or l0(), chosen
                        // by composer.S, and is matched by a later p(true). The row and box here
                        // open two such levels.
                        composer.c0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        r setPolicy = yh1.f;
                        // Policy, locals, key and modifier are applied in this order for every
                        // node, and the box below merges the key steps into one lw0.o call.
                        k04.O0(setPolicy, composer, rowPolicy);
                        r setLocals = yh1.e;
                        k04.O0(setLocals, composer, rowLocals);
                        r setKey = yh1.g;
                        k04.O0(setKey, composer, Integer.valueOf(rowKey));
                        l51 setKeyIfChanged = yh1.h;
                        k04.L0(composer, setKeyIfChanged);
                        r setModifier = yh1.d;
                        // lw0.e applies the row modifier and returns the modifier, built with 1.0F
                        // and true, that the box below then materializes.
                        rq4 weightedModifier = lw0.e(composer, rowModifier, setModifier, 1.0F, true);
                        bh5 boxPolicy = dm0.d(g04.u, false);
                        int boxKey = Long.hashCode(composer.T);
                        mi6 boxLocals = composer.l();
                        mn5 boxModifier = du1.O(composer, weightedModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        k04.O0(setPolicy, composer, boxPolicy);
                        k04.O0(setLocals, composer, boxLocals);
                        lw0.o(boxKey, composer, setKey, composer, setKeyIfChanged);
                        k04.O0(setModifier, composer, boxModifier);
                        // The message and the link text take their colour from the same resource
                        // id.
                        long messageColor = pe5.B(2131099738, composer);
                        wm3.g(null, message, messageColor, 0, 0, 0, null, composer, 0, 121);
                        // This p(true) closes the box, so the link or icon button that follows
                        // sits beside the message box inside the row.
                        composer.p(true);
                        String linkText = title;
                        ns3 empty = ei1.a;
                        jn5 modifier = jn5.s;
                        // linkShown becomes unit only in the non-null title branch and stays null
                        // otherwise, and the icon-button check below reads it.
                        pl9 linkShown;
                        if (linkText == null) {
                            // Each branch calls Y with its own key and closes with p(false). Keep
                            // these pairs matched when editing either branch.
                            composer.Y(-1480380257);
                            composer.p(false);
                            linkShown = null;
                        } else {
                            composer.Y(-1480380256);
                            long linkColor = pe5.B(2131099738, composer);
                            boolean actionChanged = composer.f(action);
                            Object onClick = composer.L();
                            // A new ActionLambda is built and stored with i0 only when
                            // composer.f(action) returns true or L() still yields ei1.a. Otherwise
                            // the stored lambda is reused across invocations.
                            if (actionChanged || onClick == empty) {
                                onClick = new ActionLambda(6, action);
                                composer.i0(onClick);
                            }
                            wm3.u(cc1.t(modifier, false, null, null, (zg3) onClick, 15), linkText, linkColor, 0, 0, 0,
                                    null, composer, 0, 120);
                            composer.p(false);
                            linkShown = unit;
                        }
                        // Without a link text, an icon button triggers the action instead
                        if (linkShown == null) {
                            composer.Y(-1480109781);
                            mn5 buttonModifier = a58.j(modifier, uf3.m(2131166261, composer));
                            boolean actionChanged = composer.f(action);
                            Object onClick = composer.L();
                            if (actionChanged || onClick == empty) {
                                // The icon button keeps its own stored lambda, built with tag 7
                                // instead of the link's 6, under the same reuse rule.
                                onClick = new ActionLambda(7, action);
                                composer.i0(onClick);
                            }
                            cc1.c((zg3) onClick, buttonModifier, false, null, null, IconContents.buttonIcon, composer,
                                    1572864, 60);
                            composer.p(false);
                        } else {
                            composer.Y(-186301365);
                            composer.p(false);
                        }
                        // Closes the row opened at the start of this case.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    ck3 composer = (ck3) o;
                    int changed = (Integer) o1;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        // Kind 1 stacks the title above a bordered button whose content shows the
                        // message and whose click runs the action directly.
                        ib1 columnPolicy = gb1.a(top, g04.G, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        mi6 columnLocals = composer.l();
                        jn5 modifier = jn5.s;
                        mn5 columnModifier = du1.O(composer, modifier);
                        aj1 constructor = yh1.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        k04.O0(yh1.f, composer, columnPolicy);
                        k04.O0(yh1.e, composer, columnLocals);
                        k04.O0(yh1.g, composer, Integer.valueOf(columnKey));
                        k04.L0(composer, yh1.h);
                        k04.O0(yh1.d, composer, columnModifier);
                        wm3.g(zya.m0(modifier, 0.0F, 0.0F, 0.0F, uf3.m(2131166272, composer), 7), title, 0L, 0, 0, 0,
                                null, composer, 0, 124);
                        // The BUTTON_CTA_SECONDARY test tag is applied last, after the height and
                        // a58.a modifiers.
                        mn5 buttonModifier = wm3.Z(a58.c(modifier, uf3.m(2131166268, composer)).D(a58.a),
                                "BUTTON_CTA_SECONDARY");
                        uj0 border = gs9.d(1.0F, pe5.B(2131099735, composer));
                        fb6 defaultPadding = qp0.a;
                        long containerColor = pe5.B(2131100856, composer);
                        long contentColor = pe5.B(2131099735, composer);
                        wc8 colorsLocal = fb1.a;
                        long baseColor = ((eb1) composer.j(colorsLocal)).a();
                        long localColor = ((oa1) composer.j(lp1.a)).a;
                        if (((eb1) composer.j(colorsLocal)).c()) {
                            os9.Q0(localColor);
                        } else {
                            os9.Q0(localColor);
                        }
                        // disabledColor comes from baseColor and 0.38F through oa1.b, while the
                        // enabled and disabled container slots both use containerColor.
                        long disabledColor = oa1.b(0.38F, baseColor);
                        o42 buttonColors = new o42(containerColor, contentColor, containerColor, disabledColor);
                        // The message is wrapped in TextLambda with tag 2 and registered under a
                        // fixed key by vv.p0, and it becomes the button's content.
                        nf1 content = vv.p0(443828082, new TextLambda(message, 2), composer);
                        rh7 shape = ((d08) composer.j(f08.a)).a;
                        fb6 padding = qp0.a;
                        vw1.f(action, buttonModifier, true, null, shape, border, buttonColors, padding, content,
                                composer, 805306368, 0);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    ck3 composer = (ck3) o;
                    int changed = (Integer) o1;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        qe0 verticalAlignment = g04.E;
                        // Kind 2 makes the whole row clickable with the action and tags it
                        // UPDATE_DATE_TIME. The padding is applied after the clickable modifier.
                        mn5 rowModifier = wm3.Z(
                                zya.i0(vm3.j0(a58.a, false, null, 0L, action, 15), uf3.m(2131166253, composer)),
                                "UPDATE_DATE_TIME");
                        hi7 rowPolicy = gi7.a(start, verticalAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        mi6 rowLocals = composer.l();
                        mn5 materializedRow = du1.O(composer, rowModifier);
                        aj1 constructor = yh1.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        r setPolicy = yh1.f;
                        k04.O0(setPolicy, composer, rowPolicy);
                        r setLocals = yh1.e;
                        k04.O0(setLocals, composer, rowLocals);
                        r setKey = yh1.g;
                        k04.O0(setKey, composer, Integer.valueOf(rowKey));
                        l51 setKeyIfChanged = yh1.h;
                        k04.L0(composer, setKeyIfChanged);
                        r setModifier = yh1.d;
                        k04.O0(setModifier, composer, materializedRow);
                        // The icon is tinted through a wg0 filter built from iconTint and sized
                        // with the iconSize dimension.
                        fc6 icon = m32.E(2131230916, 0, composer);
                        long iconTint = pe5.B(2131100725, composer);
                        wg0 colorFilter = new wg0(5, iconTint);
                        float iconSize = uf3.m(2131165359, composer);
                        jn5 modifier = jn5.s;
                        zya.p(icon, null, a58.j(modifier, iconSize), null, null, 0.0F, colorFilter, composer, 56, 56);
                        // vv.i, given a dimension resource, sits between the icon and the text
                        // column.
                        vv.i(2131166281, 0, composer);
                        ib1 columnPolicy = gb1.a(top, g04.G, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        mi6 columnLocals = composer.l();
                        mn5 columnModifier = du1.O(composer, modifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        k04.O0(setPolicy, composer, columnPolicy);
                        k04.O0(setLocals, composer, columnLocals);
                        // Here the key steps use the merged lw0.o call, as the box in kind 0 does.
                        lw0.o(columnKey, composer, setKey, composer, setKeyIfChanged);
                        k04.O0(setModifier, composer, columnModifier);
                        String label = title;
                        // A null title skips the label but still records the branch with Y and
                        // p(false), so only the message line is drawn.
                        if (label == null) {
                            composer.Y(1467604109);
                            composer.p(false);
                        } else {
                            composer.Y(1467604110);
                            wm3.g(null, label, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                            composer.p(false);
                        }
                        wm3.f(null, message, 0L, 0, 0, 0, null, composer, 0, 125);
                        // Two p(true) calls close the inner column and then the outer row, in that
                        // order.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    ck3 composer = (ck3) o;
                    int changed = (Integer) o1;
                    // Kind 3 repeats kind 1's column and padded title, with os9.e taking the
                    // message and the action in place of the bordered button.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        ib1 columnPolicy = gb1.a(top, g04.G, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        mi6 columnLocals = composer.l();
                        jn5 modifier = jn5.s;
                        mn5 columnModifier = du1.O(composer, modifier);
                        aj1 constructor = yh1.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        k04.O0(yh1.f, composer, columnPolicy);
                        k04.O0(yh1.e, composer, columnLocals);
                        k04.O0(yh1.g, composer, Integer.valueOf(columnKey));
                        k04.L0(composer, yh1.h);
                        k04.O0(yh1.d, composer, columnModifier);
                        wm3.g(zya.m0(modifier, 0.0F, 0.0F, 0.0F, uf3.m(2131166272, composer), 7), title, 0L, 0, 0, 0,
                                null, composer, 0, 124);
                        os9.e(null, message, false, null, 0L, action, composer, 0, 29);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    ck3 composer = (ck3) o;
                    // Kind 4 ignores the incoming flags and always passes jja.d0(49).
                    TitledMessage.Content(title, message, action, composer, jja.d0(49));
                    return unit;
                }
            // Any kind not handled above lands here, including negative values and values above 4.
            default:
                {
                    ck3 composer = (ck3) o;
                    int changed = (Integer) o1;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        float rowPadding = uf3.m(2131166283, composer);
                        jn5 modifier = jn5.s;
                        mn5 paddedModifier = zya.i0(modifier, rowPadding);
                        hi7 rowPolicy = gi7.a(start, g04.D, composer, 0);
                        int rowKey = Long.hashCode(composer.T);
                        mi6 rowLocals = composer.l();
                        mn5 rowModifier = du1.O(composer, paddedModifier);
                        aj1 constructor = yh1.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        r setPolicy = yh1.f;
                        k04.O0(setPolicy, composer, rowPolicy);
                        r setLocals = yh1.e;
                        k04.O0(setLocals, composer, rowLocals);
                        r setKey = yh1.g;
                        k04.O0(setKey, composer, Integer.valueOf(rowKey));
                        l51 setKeyIfChanged = yh1.h;
                        k04.L0(composer, setKeyIfChanged);
                        r setModifier = yh1.d;
                        k04.O0(setModifier, composer, rowModifier);
                        // The title and message go into one formatted string resource as its first
                        // and second arguments.
                        wm3.g(zya.m0(modifier, 0.0F, 0.0F, uf3.m(2131166281, composer), 0.0F, 11),
                                w74.H(2131952746, new Object[]{title, message}, composer), 0L, 0, 0, 0, null, composer,
                                0, 124);
                        // In this layout only the box holding the button text is clickable, unlike
                        // kind 2, where the whole row is.
                        mn5 clickableModifier = vm3.j0(modifier, false, null, 0L, action, 15);
                        bh5 boxPolicy = dm0.d(g04.u, false);
                        int boxKey = Long.hashCode(composer.T);
                        mi6 boxLocals = composer.l();
                        mn5 boxModifier = du1.O(composer, clickableModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        k04.O0(setPolicy, composer, boxPolicy);
                        k04.O0(setLocals, composer, boxLocals);
                        lw0.o(boxKey, composer, setKey, composer, setKeyIfChanged);
                        k04.O0(setModifier, composer, boxModifier);
                        // The button text and its colour come from fixed resources and do not
                        // depend on the title or message.
                        String buttonText = w74.G(2131952611, composer);
                        long textColor = pe5.B(2131100766, composer);
                        vm3.d(null, buttonText, ce9.a0(2131231051), textColor, ce9.a0(2131100715), 0, 0, 0, null,
                                composer, 0, 481);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * The argument order (String, zg3, String) selects kind 1 and (zg3, String, String) selects
     * kind 2, so swapping arguments changes the layout instead of failing.
     */
    public ScreenContent(String title, zg3 action, String message) {
        kind = 1;
        this.title = title;
        this.action = action;
        this.message = message;
    }

    /**
     * The trailing int is not stored, and this constructor always builds kind 4.
     */
    public ScreenContent(String title, String message, zg3 action, int i) {
        kind = 4;
        this.title = title;
        this.message = message;
        this.action = action;
    }

    /**
     * kind is stored as given, so kinds 0, 3 and the default row can only be reached through this
     * constructor. The byte is not stored.
     */
    public ScreenContent(String title, String message, zg3 action, int kind, byte b) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.action = action;
    }
}
