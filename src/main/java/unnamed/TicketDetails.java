/*
 * Builds the ticket and delivery detail views from order model objects by calling the composer
 * `ck3` that every public method here takes. Each drawing method follows the same shape. It
 * combines the caller's `i` with per-parameter change checks into a `dirty` mask, runs its body
 * only when `composer.O` allows, and finally hands its arguments to the scope that `composer.r()`
 * returns. Data flows downward through three chains. `buildTicketInfo` and `DeliveryDetails` fill
 * `ZoneLabel` rows that `TicketSection` draws, `DeliveryDetails` also builds per-addon price
 * models for `TicketTextRows`, and `AddonSections` picks addons that `AddonSummary` hands to
 * `IconLabel`. The static helpers `ticketIconRes`, `describePassengers` and `buildTicketInfo` only
 * read a `Ticket` and never touch the composer. The only state shared between calls is the
 * composer itself and the mutable fields of the `ZoneLabel` and `TicketInfoModel` objects built
 * here.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.model.offer.PassengerReductionType;
import dk.valviza.nda.repo.model.offer.ProductCode;
import dk.valviza.nda.repo.model.order.Activation;
import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Location;
import dk.valviza.nda.repo.model.order.Passenger;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Compose building blocks for the ticket and delivery detail screens.
 */
public abstract class TicketDetails {

  /**
   * Draws up to five label-and-value rows, for origin, destination, validFrom, validTo and price
   * in that order, followed by a two-row remark block. Each part is emitted only when its model
   * field is non-null, and for the remark only when it is also non-empty. A model whose fields are
   * all null still produces the leading `vv.q` call and the `Y`/`p(false)` pairs, but no rows.
   * Every label string and the shared value color come from fixed ids, so only the values vary
   * with the model.
   */
  public static final void TicketTextRows(TicketInfoModel model, ck3 composer, int i) {
    qe0 verticalAlignment = g04.D;
    composer.a0(1222497287);
    // `composer.h(model)` sets bit value 4 when true and 2 when false. With `i` = 0 and a false
    // check, `dirty` = 2, so `(2 & 3) == 2` and the second argument to `composer.O` is false. A
    // true check gives 4, and `(4 & 3) != 2` makes it true.
    int dirty = i | (composer.h(model) ? 4 : 2);
    if (composer.O(dirty & 1, (dirty & 3) != 2)) {
      vv.q(2131166285, 0, composer);
      String origin = model.origin;
      jn5 emptyModifier = jn5.s;
      sy rowArrangement = xy.a;
      // In each optional row, the null branch and the non-null branch call `Y` with keys of their
      // own that differ by one, and both end with `p(false)`. The two cases differ only in key and
      // content, not in the number of calls.
      if (origin == null) {
        composer.Y(-1905844634);
        composer.p(false);
      } else {
        composer.Y(-1905844633);
        vv.q(2131166285, 0, composer);
        // Each row here repeats one build sequence. It takes the row policy from `gi7.a`, hashes
        // `composer.T`, reads locals with `l()` and the modifier with `du1.O`, then calls `c0`,
        // then `k(factory)` when `composer.S` is true or `l0` otherwise. It then runs the `yh1`
        // setters through `k04.O0`/`k04.L0`, emits the children, and ends with `p(true)`. The four
        // rows after this one copy the order exactly.
        hi7 rowPolicy = gi7.a(rowArrangement, verticalAlignment, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        mi6 locals = composer.l();
        mn5 layoutModifier = du1.O(composer, emptyModifier);
        aj1 factory = yh1.b;
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        k04.O0(yh1.f, composer, rowPolicy);
        k04.O0(yh1.e, composer, locals);
        k04.O0(yh1.g, composer, keyHash);
        k04.L0(composer, yh1.h);
        // Instead of passing `yh1.d` to `k04.O0` as the remark rows do, this row hands the layout
        // modifier and `yh1.d` to `lw0.e` together with 1.0F and true. The result becomes the
        // label's modifier, and the value text follows with no modifier.
        wm3.g(lw0.e(composer, layoutModifier, yh1.d, 1.0F, true), w74.G(2131954077, composer), pe5.B(2131100776, composer),
            0, 0, 0, null, composer, 0, 120);
        wm3.g(null, origin, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
        composer.p(true);
        composer.p(false);
      }
      composer.Y(-1905358988);
      composer.p(false);
      String destination = model.destination;
      if (destination == null) {
        composer.Y(-1904854091);
        composer.p(false);
      } else {
        composer.Y(-1904854090);
        vv.q(2131166285, 0, composer);
        hi7 rowPolicy = gi7.a(rowArrangement, verticalAlignment, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        mi6 locals = composer.l();
        mn5 layoutModifier = du1.O(composer, emptyModifier);
        aj1 factory = yh1.b;
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        k04.O0(yh1.f, composer, rowPolicy);
        k04.O0(yh1.e, composer, locals);
        k04.O0(yh1.g, composer, keyHash);
        k04.L0(composer, yh1.h);
        wm3.g(lw0.e(composer, layoutModifier, yh1.d, 1.0F, true), w74.G(2131954162, composer), pe5.B(2131100776, composer),
            0, 0, 0, null, composer, 0, 120);
        wm3.g(null, destination, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
        composer.p(true);
        composer.p(false);
      }
      composer.Y(-1904357099);
      composer.p(false);
      composer.Y(-1903848947);
      composer.p(false);
      String validFrom = model.validFrom;
      if (validFrom == null) {
        composer.Y(-1902905555);
        composer.p(false);
      } else {
        composer.Y(-1902905554);
        vv.q(2131166285, 0, composer);
        hi7 rowPolicy = gi7.a(rowArrangement, verticalAlignment, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        mi6 locals = composer.l();
        mn5 layoutModifier = du1.O(composer, emptyModifier);
        aj1 factory = yh1.b;
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        k04.O0(yh1.f, composer, rowPolicy);
        k04.O0(yh1.e, composer, locals);
        k04.O0(yh1.g, composer, keyHash);
        k04.L0(composer, yh1.h);
        wm3.g(lw0.e(composer, layoutModifier, yh1.d, 1.0F, true), w74.G(2131954151, composer), pe5.B(2131100776, composer),
            0, 0, 0, null, composer, 0, 120);
        wm3.g(null, validFrom, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
        composer.p(true);
        composer.p(false);
      }
      String validTo = model.validTo;
      if (validTo == null) {
        composer.Y(-1902396969);
        composer.p(false);
      } else {
        composer.Y(-1902396968);
        vv.q(2131166285, 0, composer);
        hi7 rowPolicy = gi7.a(rowArrangement, verticalAlignment, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        mi6 locals = composer.l();
        mn5 layoutModifier = du1.O(composer, emptyModifier);
        aj1 factory = yh1.b;
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        k04.O0(yh1.f, composer, rowPolicy);
        k04.O0(yh1.e, composer, locals);
        k04.O0(yh1.g, composer, keyHash);
        k04.L0(composer, yh1.h);
        wm3.g(lw0.e(composer, layoutModifier, yh1.d, 1.0F, true), w74.G(2131954166, composer), pe5.B(2131100776, composer),
            0, 0, 0, null, composer, 0, 120);
        wm3.g(null, validTo, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
        composer.p(true);
        composer.p(false);
      }
      composer.Y(-1901908006);
      composer.p(false);
      String price = model.price;
      if (price == null) {
        composer.Y(-1901418051);
        composer.p(false);
      } else {
        composer.Y(-1901418050);
        vv.q(2131166285, 0, composer);
        hi7 rowPolicy = gi7.a(rowArrangement, verticalAlignment, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        mi6 locals = composer.l();
        mn5 layoutModifier = du1.O(composer, emptyModifier);
        aj1 factory = yh1.b;
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        k04.O0(yh1.f, composer, rowPolicy);
        k04.O0(yh1.e, composer, locals);
        k04.O0(yh1.g, composer, keyHash);
        k04.L0(composer, yh1.h);
        wm3.g(lw0.e(composer, layoutModifier, yh1.d, 1.0F, true), w74.G(2131954111, composer), pe5.B(2131100776, composer),
            0, 0, 0, null, composer, 0, 120);
        wm3.g(null, price, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
        composer.p(true);
        composer.p(false);
      }
      // An empty remark is treated like a missing one.
      String remark = model.remark;
      // `length() <= 0` only catches the zero-length string, so a remark made only of spaces is
      // still drawn.
      if (remark == null || remark.length() <= 0) {
        remark = null;
      }
      if (remark == null) {
        composer.Y(-1900895887);
        composer.p(false);
      } else {
        composer.Y(-1900895886);
        // The remark block differs from the rows above in three ways. It uses another `vv.q` id
        // and the `xy.d` arrangement with flag 6. It stacks two separate rows, first the fixed
        // label and then the remark text. Both texts go through `wm3.f` rather than `wm3.g`, with
        // no color id.
        vv.q(2131166281, 0, composer);
        r45 spacedArrangement = xy.d;
        hi7 rowPolicy = gi7.a(spacedArrangement, verticalAlignment, composer, 6);
        int keyHash = Long.hashCode(composer.T);
        mi6 locals = composer.l();
        mn5 layoutModifier = du1.O(composer, emptyModifier);
        aj1 factory = yh1.b;
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        r setPolicy = yh1.f;
        k04.O0(setPolicy, composer, rowPolicy);
        r setLocals = yh1.e;
        k04.O0(setLocals, composer, locals);
        r setHash = yh1.g;
        k04.O0(setHash, composer, keyHash);
        l51 applyHash = yh1.h;
        k04.L0(composer, applyHash);
        r setModifier = yh1.d;
        k04.O0(setModifier, composer, layoutModifier);
        wm3.f(null, w74.G(2131954033, composer), 0L, 0, 0, 0, null, composer, 0, 125);
        composer.p(true);
        vv.q(2131166285, 0, composer);
        // The value row reuses the `factory` and the setters captured for the label row, but it
        // takes fresh policy, hash, locals and modifier values from the composer.
        hi7 valuePolicy = gi7.a(spacedArrangement, verticalAlignment, composer, 6);
        int valueKeyHash = Long.hashCode(composer.T);
        mi6 valueLocals = composer.l();
        mn5 valueLayout = du1.O(composer, emptyModifier);
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        k04.O0(setPolicy, composer, valuePolicy);
        k04.O0(setLocals, composer, valueLocals);
        // `lw0.o` receives the hash together with the `yh1.g` and `yh1.h` setters, which the label
        // row passed one at a time to `k04.O0` and `k04.L0`.
        lw0.o(valueKeyHash, composer, setHash, composer, applyHash);
        k04.O0(setModifier, composer, valueLayout);
        wm3.f(null, remark, 0L, 0, 0, 0, null, composer, 0, 125);
        composer.p(true);
        composer.p(false);
      }
      composer.Y(-1900364640);
      composer.p(false);
    } else {
      composer.R();
    }
    // When `composer.r()` returns a scope, its `d` field is set to a `gt8` built from this call's
    // `i`, the constant 2 and `model`. When it returns null, nothing is stored.
    u37 scope = composer.r();
    if (scope != null) {
      scope.d = new gt8(i, 2, model);
    }
  }

  /**
   * Draws a tinted column holding one horizontal row of option cells, one cell per `list` entry in
   * list order. Each cell has an icon, a label and a click handler. A cell counts as selected when
   * `OptionHelper.isSelected(delivery, option)` says so, and selection changes the icon tint and
   * the label color. The click object for every cell is built from the option and all three
   * callbacks, and it is kept in the composer between passes.
   */
  public static final void MenuOptions(List list, Delivery delivery, zg3 onAction, zg3 onAlternateAction, zg3 onExtraAction,
      ck3 composer, int i) {
    composer.a0(-1441536907);
    // Each parameter owns three bits starting at bits 1, 4, 7, 10 and 13. A false check sets the
    // lower value (2, 16, 128, 1024, 8192) and a true check sets the value twice as large. With
    // `i` = 0 and all five checks false, `dirty` = 2+16+128+1024+8192 = 9362.
    int dirty = i | (composer.h(list) ? 4 : 2) | (composer.h(delivery) ? 32 : 16) | (composer.h(onAction) ? 256 : 128)
        | (composer.h(onAlternateAction) ? 2048 : 1024) | (composer.h(onExtraAction) ? 16384 : 8192);
    // `0x2493` keeps bit 0 and the five lower check bits. The comparison is false only when all
    // five lower bits are set and bit 0 is clear: 9362 in the example above. Any true check
    // removes one lower bit and makes it true.
    if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
      long background = pe5.B(2131100750, composer);
      nu3 shape = wm3.x;
      jn5 emptyModifier = jn5.s;
      mn5 columnModifier = k04.C(emptyModifier, background, shape);
      pe0 horizontalAlignment = g04.G;
      ty columnArrangement = xy.c;
      ib1 columnPolicy = gb1.a(columnArrangement, horizontalAlignment, composer, 0);
      int keyHash = Long.hashCode(composer.T);
      mi6 locals = composer.l();
      mn5 layoutModifier = du1.O(composer, columnModifier);
      aj1 factory = yh1.b;
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      r setPolicy = yh1.f;
      k04.O0(setPolicy, composer, columnPolicy);
      r setLocals = yh1.e;
      k04.O0(setLocals, composer, locals);
      r setHash = yh1.g;
      k04.O0(setHash, composer, keyHash);
      l51 applyHash = yh1.h;
      k04.L0(composer, applyHash);
      r setModifier = yh1.d;
      k04.O0(setModifier, composer, layoutModifier);
      // The column's children come in this order: a `u86.j` call, a spacer, the option row sized
      // by `a58.a`, then a trailing spacer after the row closes.
      u86.j(null, 0, composer, 0, 3);
      vv.q(2131166283, 0, composer);
      j23 fillWidth = a58.a;
      qe0 verticalAlignment = g04.E;
      hi7 rowPolicy = gi7.a(xy.a, verticalAlignment, composer, 48);
      int rowKeyHash = Long.hashCode(composer.T);
      mi6 rowLocals = composer.l();
      mn5 rowLayout = du1.O(composer, fillWidth);
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(setPolicy, composer, rowPolicy);
      k04.O0(setLocals, composer, rowLocals);
      lw0.o(rowKeyHash, composer, setHash, composer, applyHash);
      k04.O0(setModifier, composer, rowLayout);
      composer.Y(2063200051);
      // Each option gets a fresh cell. Its modifier is `a58.a` combined with `new rq4(1.0F,
      // true)`, the same for every option. Inside the cell sits a second column that carries the
      // click modifier.
      for (ProductDescription.MenuOptions option : (List<ProductDescription.MenuOptions>) list) {
        mn5 cellModifier = a58.a.D(new rq4(1.0F, true));
        pe0 centerAlignment = g04.H;
        ib1 cellPolicy = gb1.a(columnArrangement, centerAlignment, composer, 48);
        int cellKeyHash = Long.hashCode(composer.T);
        mi6 cellLocals = composer.l();
        mn5 cellLayout = du1.O(composer, cellModifier);
        aj1 cellFactory = yh1.b;
        composer.c0();
        if (composer.S) {
          composer.k(cellFactory);
        } else {
          composer.l0();
        }
        r cellSetPolicy = yh1.f;
        k04.O0(cellSetPolicy, composer, cellPolicy);
        r cellSetLocals = yh1.e;
        k04.O0(cellSetLocals, composer, cellLocals);
        r cellSetHash = yh1.g;
        k04.O0(cellSetHash, composer, cellKeyHash);
        l51 cellApplyHash = yh1.h;
        k04.L0(composer, cellApplyHash);
        r cellSetModifier = yh1.d;
        k04.O0(cellSetModifier, composer, cellLayout);
        boolean selected = OptionHelper.isSelected(delivery, option);
        mn5 shaped = w74.o(emptyModifier, sh7.a(uf3.m(2131166240, composer)));
        // The `|` operators do not short-circuit, so `composer.d(option.ordinal())` runs on every
        // iteration whatever the dirty bits say. Each mask test checks that a callback's three
        // bits equal its "true" value. For example, `(dirty & 0x1c00) == 2048` holds exactly when
        // the check on `onAlternateAction` was true.
        boolean invalid = (dirty & 0x1c00) == 2048 | composer.d(option.ordinal()) | (dirty & 0x380) == 256
            | (0xe000 & dirty) == 16384;
        Object onClick = composer.L();
        // A new `je0` holding the option and the three callbacks replaces the cached object, and
        // is stored with `i0`, either when `invalid` is true or when `L()` returns the `ei1.a`
        // marker. Otherwise the object from a previous pass is reused unchanged.
        if (invalid || onClick == ei1.a) {
          onClick = new je0(option, onAlternateAction, onAction, onExtraAction, 28);
          composer.i0(onClick);
        }
        // `vm3.j0` gets the `selected` flag and the click object, and `wm3.Z` attaches
        // `option.getValue()` to the result. Each cell is therefore labelled with its option's
        // value.
        mn5 clickable = wm3.Z(vm3.j0(shaped, selected, null, 0L, (zg3) onClick, 14), option.getValue());
        ib1 innerPolicy = gb1.a(columnArrangement, centerAlignment, composer, 48);
        int innerKeyHash = Long.hashCode(composer.T);
        mi6 innerLocals = composer.l();
        mn5 innerLayout = du1.O(composer, clickable);
        composer.c0();
        if (composer.S) {
          composer.k(cellFactory);
        } else {
          composer.l0();
        }
        k04.O0(cellSetPolicy, composer, innerPolicy);
        k04.O0(cellSetLocals, composer, innerLocals);
        lw0.o(innerKeyHash, composer, cellSetHash, composer, cellApplyHash);
        k04.O0(cellSetModifier, composer, innerLayout);
        mn5 iconModifier = a58.j(zya.m0(zya.k0(emptyModifier, uf3.m(2131166281, composer), 0.0F, 2), 0.0F,
            uf3.m(2131166285, composer), 0.0F, 0.0F, 13), uf3.m(2131165359, composer));
        int iconRes;
        // Six enum values map to their own icon ids. Any other value calls `cu3.f()` and returns
        // from `MenuOptions` at once. That skips the label, every pending `p` call and the scope
        // assignment at the end.
        switch (option) {
          case MAP:
            iconRes = 2131230979;
            break;
          case REFUND:
            iconRes = 2131231010;
            break;
          case RECEIPT:
            iconRes = 2131231009;
            break;
          case RENEW:
            iconRes = 2131231012;
            break;
          case PUNCH:
            iconRes = 2131231031;
            break;
          case SEND:
            iconRes = 2131230904;
            break;
          default:
            cu3.f();
            return;
        }
        fc6 painter = m32.E(iconRes, 0, composer);
        long tint;
        // Selected cells take the color id through `gs1.e` with group key 851054081. Unselected
        // cells pass the same color id through `oa1.b` with 0.5F, inside their own
        // `Y(851057615)`/`p(false)` pair.
        if (selected) {
          tint = gs1.e(composer, 851054081, 2131100715, composer, false);
        } else {
          composer.Y(851057615);
          tint = oa1.b(0.5F, pe5.B(2131100715, composer));
          composer.p(false);
        }
        zya.p(painter, null, iconModifier, null, null, 0.0F, new wg0(5, tint), composer, 56, 56);
        mn5 labelModifier = zya.m0(zya.k0(emptyModifier, uf3.m(2131166285, composer), 0.0F, 2), 0.0F, 0.0F, 0.0F,
            uf3.m(2131166285, composer), 7);
        // The label text needs an Android `Context`, which is read from the composer with
        // `composer.j(ii.b)` and cast.
        String label = OptionHelper.describeOption((Context) composer.j(ii.b), option);
        int groupKey;
        int colorRes;
        // Selection picks both the group key and the color id passed together to `gs1.e`, so
        // selected and unselected labels keep distinct keys as well as distinct colors.
        if (selected) {
          groupKey = 851073823;
          colorRes = 2131100767;
        } else {
          groupKey = 851075107;
          colorRes = 2131100768;
        }
        wm3.n(labelModifier, label, gs1.e(composer, groupKey, colorRes, composer, false), 0, 0, 0, null, composer, 0, 120);
        // The two `p(true)` calls end the inner clickable column and then the outer cell, in
        // reverse order of how they were built.
        composer.p(true);
        composer.p(true);
      }
      // After the loop, `p(false)` pairs with `Y(2063200051)`. Then `p(true)` ends the option row,
      // a spacer follows, and the final `p(true)` ends the outer column.
      composer.p(false);
      composer.p(true);
      vv.q(2131166283, 0, composer);
      composer.p(true);
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      // The `zv1` assigned to the scope carries all five inputs, `i`, and the constant 22.
      scope.d = new zv1(list, delivery, onAction, onAlternateAction, onExtraAction, i, 22);
    }
  }

  /**
   * Draws a box sized from one dimension id plus `a58.a`. Inside sits a close icon with an
   * accessibility description string whose click runs `onClose`.
   */
  public static final void CloseButton(zg3 onClose, ck3 composer, int i) {
    composer.a0(-114730061);
    // Only `onClose` is checked, so `dirty` is 2 or 4 combined with `i`. The guard follows the
    // same `(dirty & 3) != 2` rule as `TicketTextRows`.
    int dirty = (composer.h(onClose) ? 4 : 2) | i;
    if (composer.O(dirty & 1, (dirty & 3) != 2)) {
      float height = uf3.m(2131166281, composer);
      jn5 emptyModifier = jn5.s;
      mn5 boxModifier = zya.i0(emptyModifier, height).D(a58.a);
      bh5 boxPolicy = dm0.d(g04.u, false);
      int keyHash = Long.hashCode(composer.T);
      mi6 locals = composer.l();
      mn5 layoutModifier = du1.O(composer, boxModifier);
      aj1 factory = yh1.b;
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(yh1.f, composer, boxPolicy);
      k04.O0(yh1.e, composer, locals);
      k04.O0(yh1.g, composer, keyHash);
      k04.L0(composer, yh1.h);
      k04.O0(yh1.d, composer, layoutModifier);
      fc6 painter = m32.E(2131230937, 0, composer);
      String description = w74.G(2131952220, composer);
      re0 alignment = g04.z;
      // The icon is placed with alignment `g04.z` and a fixed size. Its click modifier is built
      // with `false` and `onClose` and then labelled "CLOSE_TICKET" through `wm3.Z`, the same way
      // `MenuOptions` labels its cells.
      zya.p(painter, description,
          wm3.Z(vm3.j0(a58.j(im0.a.a(emptyModifier, alignment), uf3.m(2131165362, composer)), false, null, 0L, onClose, 15),
              "CLOSE_TICKET"),
          null, null, 0.0F, null, composer, 8, 120);
      composer.p(true);
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      scope.d = new n3(i, 28, onClose);
    }
  }

  /**
   * Shows one line of text held in a value that is created once and kept in the composer slot. A
   * separate `s68` object is built from the current `Context` and that holder and then passed to
   * `wm3.o`. The row draws whatever `message.getValue()` returns at the time.
   */
  public static final void ShowMessage(int i, ck3 composer) {
    composer.a0(-402154945);
    // No parameter is checked, so the mask is `i` itself. `i == 0` makes the second argument
    // false, and any non-zero `i` makes it true.
    if (composer.O(i & 1, i != 0)) {
      Context context = (Context) composer.j(ii.b);
      Object cached = composer.L();
      ns3 emptyMarker = ei1.a;
      // The holder is created with `h8b.c0("")` only when `L()` returns the `ei1.a` marker. Later
      // passes reuse the stored holder, so whatever it holds survives between passes.
      if (cached == emptyMarker) {
        cached = h8b.c0("");
        composer.i0(cached);
      }
      bc8 message = (ls5) cached;
      boolean contextChanged = composer.h(context);
      Object effect = composer.L();
      // The `s68` object is rebuilt whenever `composer.h(context)` reports true or the slot is
      // still empty. A new `Context` therefore always gets a new object bound to the same message
      // holder.
      if (contextChanged || effect == emptyMarker) {
        effect = new s68(context, message, null, 8);
        composer.i0(effect);
      }
      wm3.o((ph3) effect, composer, pl9.a);
      j23 fillWidth = a58.a;
      hi7 rowPolicy = gi7.a(xy.b, g04.D, composer, 6);
      int keyHash = Long.hashCode(composer.T);
      mi6 locals = composer.l();
      mn5 layoutModifier = du1.O(composer, fillWidth);
      aj1 factory = yh1.b;
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(yh1.f, composer, rowPolicy);
      k04.O0(yh1.e, composer, locals);
      k04.O0(yh1.g, composer, keyHash);
      k04.L0(composer, yh1.h);
      k04.O0(yh1.d, composer, layoutModifier);
      wm3.g(null, (String) message.getValue(), 0L, 0, 0, 0, null, composer, 0, 125);
      composer.p(true);
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      scope.d = new q28(i, 14);
    }
  }

  /**
   * Draws a header made of a line, an icon and a second line. Under it come one full-width row per
   * string in `list`, in list order, and after them a spacer, a full-width line and a final
   * spacer. An empty list leaves just the header and the trailing line.
   */
  public static final void StringList(ArrayList list, ck3 composer, int i) {
    nu3 shape = wm3.x;
    composer.a0(256624646);
    int dirty = (composer.h(list) ? 4 : 2) | i;
    if (composer.O(dirty & 1, (dirty & 3) != 2)) {
      vv.q(2131166281, 0, composer);
      // The header row fills the width and gets bottom padding from one dimension id. Its left
      // line takes weight 1.0 through `lw0.e` and its right line takes `new rq4(1.0F, true)`, so
      // both lines flank the icon with the same weight.
      mn5 headerModifier = zya.m0(a58.a, 0.0F, 0.0F, 0.0F, uf3.m(2131166287, composer), 7);
      qe0 verticalAlignment = g04.E;
      hi7 rowPolicy = gi7.a(xy.a, verticalAlignment, composer, 48);
      int keyHash = Long.hashCode(composer.T);
      mi6 locals = composer.l();
      mn5 layoutModifier = du1.O(composer, headerModifier);
      aj1 factory = yh1.b;
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(yh1.f, composer, rowPolicy);
      k04.O0(yh1.e, composer, locals);
      k04.O0(yh1.g, composer, keyHash);
      k04.L0(composer, yh1.h);
      dm0.a(k04.C(a58.c(lw0.e(composer, layoutModifier, yh1.d, 1.0F, true), uf3.m(2131165270, composer)),
          pe5.B(2131100723, composer), shape), composer, 0);
      float iconPadding = uf3.m(2131166281, composer);
      mn5 iconModifier = a58.j(zya.k0(jn5.s, iconPadding, 0.0F, 2), uf3.m(2131165360, composer));
      fc6 painter = m32.E(2131230907, 0, composer);
      long tint = pe5.B(2131100723, composer);
      zya.p(painter, null, iconModifier, null, null, 0.0F, new wg0(5, tint), composer, 56, 56);
      dm0.a(k04.C(a58.c(new rq4(1.0F, true), uf3.m(2131165270, composer)), pe5.B(2131100723, composer), shape), composer,
          0);
      composer.p(true);
      composer.Y(1803186635);
      // Each string gets its own row with the `xy.d` arrangement and flag 6. The row is drawn with
      // `wm3.g` in the shared value color. These strings are never null-checked.
      for (String line : (ArrayList<String>) list) {
        j23 fillWidth = a58.a;
        hi7 linePolicy = gi7.a(xy.d, g04.D, composer, 6);
        int lineKeyHash = Long.hashCode(composer.T);
        mi6 lineLocals = composer.l();
        mn5 lineLayout = du1.O(composer, fillWidth);
        aj1 lineFactory = yh1.b;
        composer.c0();
        if (composer.S) {
          composer.k(lineFactory);
        } else {
          composer.l0();
        }
        k04.O0(yh1.f, composer, linePolicy);
        k04.O0(yh1.e, composer, lineLocals);
        k04.O0(yh1.g, composer, lineKeyHash);
        k04.L0(composer, yh1.h);
        k04.O0(yh1.d, composer, lineLayout);
        wm3.g(null, line, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
        composer.p(true);
      }
      composer.p(false);
      // The closing spacer and full-width line are drawn after the `p(false)` that pairs with
      // `Y(1803186635)`, so they sit outside the per-line group.
      vv.q(2131166283, 0, composer);
      dm0.a(k04.C(a58.c(a58.a, uf3.m(2131165270, composer)), pe5.B(2131100723, composer), shape), composer, 0);
      vv.q(2131166281, 0, composer);
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      // The `aj0` assigned to the scope keeps `i` and the original `list`.
      scope.d = new aj0(i, list);
    }
  }

  /**
   * Picks an icon and a "count x name" text for one addon, then passes both to `IconLabel` after a
   * spacer. `ancillary` only matters for codes other than the three seat and ferry codes. There it
   * selects between two fallback icons.
   */
  public static final void AddonSummary(Addon addon, boolean ancillary, ck3 composer, int i, int defaults) {
    composer.a0(-760100787);
    int dirty = (composer.h(addon) ? 4 : 2) | i;
    // Bit 2 of `defaults` marks `ancillary` as defaulted. Then `dirty` gets 0x30 and no change
    // check runs. When the caller's `i` already has bits in 0x30, the check is skipped as well.
    int ancillaryDefault = defaults & 2;
    if (ancillaryDefault != 0) {
      dirty |= 0x30;
    } else if ((i & 0x30) == 0) {
      dirty |= composer.g(ancillary) ? 32 : 16;
    }
    if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
      // A defaulted `ancillary` is forced to false before it is used. A caller passing `defaults`
      // = 2 therefore always gets the non-ancillary fallback icon, whatever value it passed.
      if (ancillaryDefault != 0) {
        ancillary = false;
      }
      String code = addon.getCode();
      int codeHash = code.hashCode();
      int iconRes;
      // Each hash test is confirmed with `equals` on the matching code. A string whose hash
      // collides with one of the three values still falls through to the fallback icon.
      if (codeHash != -1832992266) {
        if (codeHash != -747788381) {
          if (codeHash == 1272784369 && code.equals("FERRY_TICKET")) {
            iconRes = 2131230952;
          } else {
            iconRes = ancillary ? 2131230944 : 2131231018;
          }
        } else if (code.equals("BIKE_SEAT")) {
          iconRes = 2131230911;
        } else {
          iconRes = ancillary ? 2131230944 : 2131231018;
        }
      } else if (code.equals("PRAM_SEAT")) {
        iconRes = 2131231004;
      } else {
        iconRes = ancillary ? 2131230944 : 2131231018;
      }
      // Seat addons are counted by seat, all others by passenger.
      String addonCode = addon.getCode();
      int addonCodeHash = addonCode.hashCode();
      String text;
      // The labelled block lets each case assign `text` and leave with `break resolve`. Only codes
      // matched by none of the three cases reach the passenger sum after the `if` chain.
      resolve: {
        if (addonCodeHash != -1832992266) {
          if (addonCodeHash != -747788381) {
            if (addonCodeHash == 1272784369 && addonCode.equals("FERRY_TICKET")) {
              Iterator<Passenger> passengers = addon.getPassengers().iterator();
              int count = 0;
              while (passengers.hasNext()) {
                // A passenger with a null count adds 0. Counts of 2, null and 1 give `count` = 3,
                // which `lw0.i` joins with " x " and the addon name.
                Integer passengerCount = passengers.next().getCount();
                count += passengerCount != null ? passengerCount.intValue() : 0;
              }
              text = lw0.i(count, " x ", addon.getName());
              break resolve;
            }
          } else if (addonCode.equals("BIKE_SEAT")) {
            // Seat addons use the size of `getSeatNumber()`. An addon with two seat numbers gives
            // a count of 2, whatever its passenger counts are.
            text = lw0.i(addon.getSeatNumber().size(), " x ", addon.getName());
            break resolve;
          }
        } else if (addonCode.equals("PRAM_SEAT")) {
          text = lw0.i(addon.getSeatNumber().size(), " x ", addon.getName());
          break resolve;
        }
        Iterator<Passenger> passengers = addon.getPassengers().iterator();
        int count = 0;
        while (passengers.hasNext()) {
          Integer passengerCount = passengers.next().getCount();
          count += passengerCount != null ? passengerCount.intValue() : 0;
        }
        text = lw0.i(count, " x ", addon.getName());
      }
      vv.q(2131166285, 0, composer);
      // `IconLabel` takes the icon id first and the text last, with the flag 0 and the composer
      // between them.
      IconLabel(iconRes, 0, composer, text);
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      scope.d = new n80(addon, ancillary, i, defaults, 3);
    }
  }

  /**
   * Draws the body for a delivery. A divider with a caption comes first, but only for non-SEAT
   * tickets. Then for each addon it draws an icon title, a `TicketSection` built from the addon,
   * and for non-SEAT tickets a price row. A null addon list draws only the divider. The SEAT test
   * reads the delivery's ticket, so every addon in one call gets the same answer.
   */
  public static final void DeliveryDetails(Delivery delivery, ck3 composer, int i) {
    composer.a0(-2062004140);
    int dirty = (composer.h(delivery) ? 4 : 2) | i;
    if (composer.O(dirty & 1, (dirty & 3) != 2)) {
      vv.q(2131166284, 0, composer);
      Ticket ticket = delivery.getTicket();
      ProductDescription productDescription;
      ProductDescription.TicketPolicy ticketPolicy;
      // A null ticket or null product description leaves the policy null. Null counts as "not
      // SEAT", so the divider and the price rows appear.
      if (ticket != null && (productDescription = ticket.getProductDescription()) != null) {
        ticketPolicy = productDescription.getTicketPolicy();
      } else {
        ticketPolicy = null;
      }
      if (ticketPolicy != ProductDescription.TicketPolicy.SEAT) {
        composer.Y(1752131520);
        j23 fillWidth = a58.a;
        qe0 verticalAlignment = g04.E;
        hi7 rowPolicy = gi7.a(xy.a, verticalAlignment, composer, 48);
        int keyHash = Long.hashCode(composer.T);
        mi6 locals = composer.l();
        mn5 layoutModifier = du1.O(composer, fillWidth);
        aj1 factory = yh1.b;
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        k04.O0(yh1.f, composer, rowPolicy);
        k04.O0(yh1.e, composer, locals);
        k04.O0(yh1.g, composer, keyHash);
        k04.L0(composer, yh1.h);
        k04.O0(yh1.d, composer, layoutModifier);
        float lineHeight = uf3.m(2131165270, composer);
        jn5 emptyModifier = jn5.s;
        mn5 leftLine = a58.c(emptyModifier, lineHeight).D(new rq4(1.0F, true));
        long leftColor = pe5.B(2131100717, composer);
        // Two weighted lines in the same color surround a caption text with horizontal padding,
        // forming the divider.
        dm0.a(du1.B(leftLine, new un5(0, leftColor)), composer, 0);
        wm3.h(zya.k0(emptyModifier, uf3.m(2131166287, composer), 0.0F, 2), w74.G(2131954152, composer),
            pe5.B(2131100766, composer), 0, 0, 0, null, composer, 0, 120);
        mn5 rightLine = a58.c(emptyModifier, uf3.m(2131165270, composer)).D(new rq4(1.0F, true));
        long rightColor = pe5.B(2131100717, composer);
        dm0.a(du1.B(rightLine, new un5(0, rightColor)), composer, 0);
        composer.p(true);
        composer.p(false);
      } else {
        composer.Y(1753036782);
        composer.p(false);
      }
      Iterable addons = delivery.getAddons();
      if (addons == null) {
        composer.Y(1753130773);
        composer.p(false);
      } else {
        composer.Y(1753130774);
        for (Addon addon : (Iterable<Addon>) addons) {
          vv.q(2131166284, 0, composer);
          // Every addon starts with the same default title. The FERRY_TICKET case keeps it and
          // only sets the icon. The other cases replace it with text read through `lw0.j` under
          // their own group keys.
          String title = w74.G(2131954028, composer);
          String code = addon.getCode();
          int codeHash = code.hashCode();
          int iconRes;
          resolve: {
            if (codeHash != -1832992266) {
              if (codeHash != -747788381) {
                if (codeHash == 1272784369 && code.equals("FERRY_TICKET")) {
                  composer.Y(-90599635);
                  composer.p(false);
                  iconRes = 2131230952;
                  break resolve;
                }
              } else if (code.equals("BIKE_SEAT")) {
                title = lw0.j(composer, -90317969, 2131953984, composer, false);
                iconRes = 2131230911;
                break resolve;
              }
            } else if (code.equals("PRAM_SEAT")) {
              title = lw0.j(composer, -90502574, 2131954071, composer, false);
              iconRes = 2131231004;
              break resolve;
            }
            composer.Y(-90141300);
            // Codes outside the three known ones choose title and icon by
            // `DelayHelper.isAncillaryBusiness`, inside one `Y(-90141300)`/`p(false)` pair.
            if (DelayHelper.isAncillaryBusiness(addon)) {
              title = lw0.j(composer, -90102519, 2131954265, composer, false);
              iconRes = 2131230944;
            } else {
              title = lw0.j(composer, -89942807, 2131954144, composer, false);
              iconRes = 2131231018;
            }
            composer.p(false);
          }
          IconLabel(iconRes, 0, composer, title);
          // Origin and destination are each formatted as "%s %s": the short date from
          // `DateFormatter` followed by the place. Product name and train are copied as they are.
          ZoneLabel row = new ZoneLabel(null, 1023);
          row.origin = String.format("%s %s",
              Arrays.copyOf(new Object[]{DateFormatter.formatShortDate(addon.getValidFrom()), addon.getOrigin()}, 2));
          row.destination = String.format("%s %s",
              Arrays.copyOf(new Object[]{DateFormatter.formatShortDate(addon.getValidTo()), addon.getDestination()}, 2));
          row.productName = addon.getName();
          row.train = addon.getTrain();
          // Wagon and seat numbers are set only for addons that `me8.f0` does not match against
          // "FERRY_TICKET" and that are not ancillary. For all others both stay as the `ZoneLabel`
          // constructor left them.
          if (!me8.f0(addon.getCode(), "FERRY_TICKET", true) && !DelayHelper.isAncillaryBusiness(addon)) {
            int wagonNumber = addon.getWagonNumber();
            Integer wagon = wagonNumber;
            // A wagon number of 0 or below becomes null, so `TicketSection` skips the wagon row
            // and the seat row nested in it. For example, 0 gives no wagon text and 7 gives "7".
            if (wagonNumber <= 0) {
              wagon = null;
            }
            row.wagonNumber = wagon != null ? String.valueOf(wagon.intValue()) : null;
            // Seat numbers are joined with ", " by `ha1.J0`.
            row.seatNumbers = ha1.J0(addon.getSeatNumber(), ", ", null, null, null, 62);
          }
          // `defaults` = 2 marks `hideRoute` as defaulted, so `TicketSection` always draws the
          // route part for addons.
          TicketSection(row, false, composer, 0, 2);
          Ticket addonTicket = delivery.getTicket();
          ProductDescription addonDescription;
          ProductDescription.TicketPolicy addonPolicy;
          if (addonTicket != null && (addonDescription = addonTicket.getProductDescription()) != null) {
            addonPolicy = addonDescription.getTicketPolicy();
          } else {
            addonPolicy = null;
          }
          if (addonPolicy != ProductDescription.TicketPolicy.SEAT) {
            composer.Y(-88678937);
            int price = addon.getPrice();
            TicketInfoModel priceModel = new TicketInfoModel(null, null, null, 2047);
            // When the composer value read through `g44.a` is true, a price of 125 becomes "125
            // kr.". Otherwise the text comes from `um3.z(price, false)`. Only `origin` is
            // assigned, so `TicketTextRows` gets the price in that field.
            if ((Boolean) composer.j(g44.a)) {
              priceModel.origin = price + " kr.";
            } else {
              priceModel.origin = um3.z(price, false);
            }
            TicketTextRows(priceModel, composer, 0);
            composer.p(false);
            // `continue` skips the `Y(-88589564)`/`p(false)` pair, which only SEAT tickets reach.
            continue;
          }
          composer.Y(-88589564);
          composer.p(false);
        }
        composer.p(false);
      }
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      // The `wv8` carries `delivery`, `i` and selector 1. `DeliveryStatus` builds the same class
      // with selector 0.
      scope.d = new wv8(delivery, i, 1);
    }
  }

  /**
   * Splits `list` into five kinds: ancillary, other, pram seat, bike seat and ferry. For each kind
   * that has at least one addon it calls `AddonSummary` with that kind's first addon. The output
   * order is ancillary, other, pram, bike, ferry, which differs from the order in which the lists
   * are built.
   */
  public static final void AddonSections(List list, ck3 composer, int i) {
    composer.a0(1192134043);
    int dirty = (composer.h(list) ? 4 : 2) | i;
    if (composer.O(dirty & 1, (dirty & 3) != 2)) {
      // Groups the addons by kind; the first addon of each kind gets a summary row.
      ArrayList otherAddons = new ArrayList<>();
      // The "other" list excludes ancillary addons and the three fixed codes, so nothing in it can
      // also appear in another list.
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        Object element = iterator.next();
        Addon addon = (Addon) element;
        if (!DelayHelper.isAncillaryBusiness(addon) && !x74.m(addon.getCode(), "FERRY_TICKET")
            && !x74.m(addon.getCode(), "PRAM_SEAT") && !x74.m(addon.getCode(), "BIKE_SEAT")) {
          otherAddons.add(element);
        }
      }
      ArrayList ancillaryAddons = new ArrayList<>();
      // The ancillary test does not exclude the three fixed codes, and those code lists do not
      // exclude ancillary addons. One addon can therefore lead two summaries, for example once as
      // ancillary and once as ferry.
      Iterator ancillaryIterator = list.iterator();
      while (ancillaryIterator.hasNext()) {
        Object element = ancillaryIterator.next();
        if (DelayHelper.isAncillaryBusiness((Addon) element)) {
          ancillaryAddons.add(element);
        }
      }
      ArrayList pramAddons = new ArrayList<>();
      Iterator pramIterator = list.iterator();
      while (pramIterator.hasNext()) {
        Object element = pramIterator.next();
        if (x74.m(((Addon) element).getCode(), "PRAM_SEAT")) {
          pramAddons.add(element);
        }
      }
      ArrayList bikeAddons = new ArrayList<>();
      Iterator bikeIterator = list.iterator();
      while (bikeIterator.hasNext()) {
        Object element = bikeIterator.next();
        if (x74.m(((Addon) element).getCode(), "BIKE_SEAT")) {
          bikeAddons.add(element);
        }
      }
      ArrayList ferryAddons = new ArrayList<>();
      Iterator ferryIterator = list.iterator();
      while (ferryIterator.hasNext()) {
        Object element = ferryIterator.next();
        if (x74.m(((Addon) element).getCode(), "FERRY_TICKET")) {
          ferryAddons.add(element);
        }
      }
      Addon ancillaryAddon = (Addon) ha1.E0(ancillaryAddons);
      if (ancillaryAddon == null) {
        composer.Y(-218747592);
      } else {
        composer.Y(-218747591);
        // `i` = 48 sets both 0x30 bits, so `AddonSummary` skips the change check on `ancillary`.
        // `defaults` = 0 keeps the passed `true`.
        AddonSummary(ancillaryAddon, true, composer, 48, 0);
      }
      composer.p(false);
      Addon otherAddon = (Addon) ha1.E0(otherAddons);
      if (otherAddon == null) {
        composer.Y(-218671797);
      } else {
        composer.Y(-218671796);
        // `defaults` = 2 makes `AddonSummary` treat `ancillary` as defaulted and force it to
        // false. The same holds for the pram, bike and ferry calls below.
        AddonSummary(otherAddon, false, composer, 0, 2);
      }
      composer.p(false);
      Addon pramAddon = (Addon) ha1.E0(pramAddons);
      if (pramAddon == null) {
        composer.Y(-218611285);
      } else {
        composer.Y(-218611284);
        AddonSummary(pramAddon, false, composer, 0, 2);
      }
      composer.p(false);
      Addon bikeAddon = (Addon) ha1.E0(bikeAddons);
      if (bikeAddon == null) {
        composer.Y(-218550773);
      } else {
        composer.Y(-218550772);
        AddonSummary(bikeAddon, false, composer, 0, 2);
      }
      composer.p(false);
      Addon ferryAddon = (Addon) ha1.E0(ferryAddons);
      if (ferryAddon == null) {
        composer.Y(-218493237);
      } else {
        composer.Y(-218493236);
        AddonSummary(ferryAddon, false, composer, 0, 2);
      }
      composer.p(false);
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      scope.d = new ac2(i, 6, list);
    }
  }

  /**
   * Draws a card whose shape, colors and border come from fixed ids. Its content is a `uv8`
   * holding `delivery`, `arrowPosition` and `content`, passed through `vv.p0` with key -457285594.
   */
  public static final void DeliveryCard(Delivery delivery, ArrowPosition arrowPosition, nf1 content, ck3 composer, int i) {
    composer.a0(-289298728);
    // `arrowPosition` is checked with `composer.f`, while `delivery` and `content` use
    // `composer.h`. The guard compares the three lower bits (2, 16, 128) against 146.
    int dirty = (composer.h(delivery) ? 4 : 2) | i | (composer.f(arrowPosition) ? 32 : 16) | (composer.h(content) ? 256 : 128);
    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
      uv0 colors = pe5.t(pe5.B(2131100750, composer), pe5.B(2131100749, composer), composer, 10);
      float startCorner = uf3.m(2131166253, composer);
      float endCorner = uf3.m(2131166266, composer);
      dj2 endCornerSize = new dj2(endCorner);
      float bottomCorner = uf3.m(2131166258, composer);
      dj2 bottomCornerSize = new dj2(bottomCorner);
      // The `bw1` shape takes the start corner as a raw float, the end and bottom corners wrapped
      // in `dj2`, and a fixed 168.0F.
      bw1 shape = new bw1(startCorner, endCornerSize, bottomCornerSize, 168.0F);
      uj0 border = gs9.d(uf3.m(2131166250, composer), pe5.B(2131100690, composer));
      yaa.d(null, shape, colors, pe5.u(0.0F, 0.0F, 0.0F, 62), border,
          vv.p0(-457285594, new uv8(delivery, arrowPosition, content, 0), composer), composer, 196608, 1);
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      scope.d = new k06((Object) delivery, (Object) arrowPosition, (Object) content, i, 14);
    }
  }

  /**
   * Reads the current `Context` and passes it with every argument into a `vv8` content object.
   * `mja.Q` then draws that content on a background color from a fixed id, with the flag
   * 805306368.
   */
  public static final void DeliveryScreen(Delivery delivery, ArrowPosition arrowPosition, zg3 onAction, zg3 onAlternateAction,
      zg3 onExtraAction, zg3 onOtherAction, nf1 content, ck3 composer, int i) {
    composer.a0(157408950);
    int dirty = i | (composer.h(delivery) ? 4 : 2) | (composer.f(arrowPosition) ? 32 : 16) | (composer.h(onAction) ? 256 : 128)
        | (composer.h(onAlternateAction) ? 2048 : 1024) | (composer.h(onExtraAction) ? 16384 : 8192)
        | (composer.h(onOtherAction) ? 131072 : 65536);
    // The six checked parameters set bits from 2 up to 65536. The comparison value 599186 also
    // includes bit 0x80000, which no check sets here, so it can only match when the caller's `i`
    // carries that bit.
    if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
      Context context = (Context) composer.j(ii.b);
      mja.Q(null, null, null, null, null, 0, pe5.B(2131100749, composer), 0L, null,
          vv.p0(-1581467451,
              new vv8(context, delivery, arrowPosition, content, onOtherAction, onAction, onAlternateAction, onExtraAction),
              composer),
          composer, 805306368, 447);
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      // The `f99` keeps all six callbacks and inputs plus `content` and `i`, in the parameter
      // order.
      scope.d = new f99(delivery, arrowPosition, onAction, onAlternateAction, onExtraAction, onOtherAction, content, i);
    }
  }

  /**
   * Shows a logo icon in a full-width row when the logo maps to one. A null logo, or the fourth
   * mapped case, draws nothing beyond the `Y`/`p(false)` pair. Any unmapped case calls `cu3.f()`
   * and returns.
   */
  public static final void TicketLogo(Ticket.Logo logo, ck3 composer, int i) {
    composer.a0(406421444);
    // The change check uses the ordinal, with -1 standing for a null logo, so the mask depends on
    // the enum position rather than the object.
    int dirty = (composer.d(logo == null ? -1 : logo.ordinal()) ? 4 : 2) | i;
    if (composer.O(dirty & 1, (dirty & 3) != 2)) {
      int logoCase;
      if (logo == null) {
        logoCase = -1;
      } else {
        // The switch map turns the ordinal into case numbers 1 to 4. Only cases 1, 2 and 3 get an
        // icon id.
        logoCase = xv8.$SwitchMap$dk$dsb$nda$repo$model$order$Ticket$Logo[logo.ordinal()];
      }
      Number iconRes;
      if (logoCase != -1) {
        if (logoCase == 1) {
          iconRes = 2131230945;
        } else if (logoCase == 2) {
          iconRes = 2131231052;
        } else if (logoCase == 3) {
          iconRes = 2131230942;
        } else {
          if (logoCase != 4) {
            cu3.f();
            return;
          }
          iconRes = null;
        }
      } else {
        iconRes = null;
      }
      if (iconRes == null) {
        composer.Y(188709006);
        composer.p(false);
      } else {
        composer.Y(188709007);
        int resId = iconRes.intValue();
        j23 fillWidth = a58.a;
        qe0 verticalAlignment = g04.D;
        hi7 rowPolicy = gi7.a(xy.b, verticalAlignment, composer, 6);
        int keyHash = Long.hashCode(composer.T);
        mi6 locals = composer.l();
        mn5 layoutModifier = du1.O(composer, fillWidth);
        aj1 factory = yh1.b;
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        k04.O0(yh1.f, composer, rowPolicy);
        k04.O0(yh1.e, composer, locals);
        k04.O0(yh1.g, composer, keyHash);
        k04.L0(composer, yh1.h);
        k04.O0(yh1.d, composer, layoutModifier);
        fc6 painter = m32.E(resId, 0, composer);
        float height = uf3.m(2131166267, composer);
        // The icon is sized with one dimension id and drawn with no description.
        zya.p(painter, null, a58.j(jn5.s, height), null, null, 0.0F, null, composer, 56, 120);
        composer.p(true);
        composer.p(false);
      }
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      scope.d = new gt8(i, 1, logo);
    }
  }

  /**
   * Stacks `label` above `value` in a centered, full-width column with vertical padding. A spacer
   * sits between them and both use the color `oa1.d`.
   */
  public static final void LabelValueRow(String label, String value, ck3 composer, int i) {
    composer.a0(-1341205872);
    int dirty = (composer.f(label) ? 4 : 2) | i | (composer.f(value) ? 32 : 16);
    if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
      pe0 horizontalAlignment = g04.H;
      float verticalPadding = uf3.m(2131166272, composer);
      mn5 columnModifier = zya.k0(jn5.s, 0.0F, verticalPadding, 1).D(a58.a);
      ib1 columnPolicy = gb1.a(xy.c, horizontalAlignment, composer, 48);
      int keyHash = Long.hashCode(composer.T);
      mi6 locals = composer.l();
      mn5 layoutModifier = du1.O(composer, columnModifier);
      aj1 factory = yh1.b;
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(yh1.f, composer, columnPolicy);
      k04.O0(yh1.e, composer, locals);
      k04.O0(yh1.g, composer, keyHash);
      k04.L0(composer, yh1.h);
      k04.O0(yh1.d, composer, layoutModifier);
      long textColor = oa1.d;
      // `label`'s check bits sit at bits 1 and 2. Shifting left by 3 and masking with 0x70 moves
      // them to bits 4 and 5, where the text call's flag expects them. A true label check (4)
      // becomes 32, and 0x180 is always added.
      wm3.u(null, label, textColor, 0, 0, 0, null, composer, dirty << 3 & 0x70 | 0x180, 121);
      vv.q(2131166266, 0, composer);
      // `value`'s bits already sit in 0x70, so they pass through without a shift, again with 0x180
      // added.
      wm3.n(null, value, textColor, 0, 0, 0, null, composer, dirty & 0x70 | 0x180, 121);
      composer.p(true);
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      scope.d = new h31(i, 7, label, value);
    }
  }

  /**
   * Draws an icon followed by a spacer and a text in one vertically centered row. Callers pass the
   * icon id first and the text last, with the flag and composer between them.
   */
  public static final void IconLabel(int iconRes, int i, ck3 composer, String text) {
    composer.a0(-952514649);
    // The icon id is checked with `composer.d`, since it is an int, and the text with
    // `composer.f`.
    int dirty = (composer.d(iconRes) ? 4 : 2) | i | (composer.f(text) ? 32 : 16);
    if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
      qe0 verticalAlignment = g04.E;
      hi7 rowPolicy = gi7.a(xy.a, verticalAlignment, composer, 48);
      int keyHash = Long.hashCode(composer.T);
      mi6 locals = composer.l();
      jn5 emptyModifier = jn5.s;
      mn5 layoutModifier = du1.O(composer, emptyModifier);
      aj1 factory = yh1.b;
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(yh1.f, composer, rowPolicy);
      k04.O0(yh1.e, composer, locals);
      k04.O0(yh1.g, composer, keyHash);
      k04.L0(composer, yh1.h);
      k04.O0(yh1.d, composer, layoutModifier);
      // `dirty & 0xe` passes the icon id's check bits on to `m32.E`. Likewise `dirty & 0x70` hands
      // the text's bits to `wm3.u`.
      zya.p(m32.E(iconRes, dirty & 0xe, composer), null, a58.j(emptyModifier, uf3.m(2131166284, composer)), null, null, 0.0F,
          null, composer, 56, 120);
      vv.i(2131166283, 0, composer);
      wm3.u(null, text, 0L, 0, 0, 0, null, composer, dirty & 0x70, 125);
      composer.p(true);
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      scope.d = new fc1(iconRes, i, 3, text);
    }
  }

  /**
   * Draws a column in three parts: a divider made of line, fixed icon and line; a padded row
   * showing `status`; and a full-width line at the bottom. All lines share one color id and the
   * `wm3.x` shape.
   */
  public static final void StatusSection(String status, ck3 composer, int i) {
    composer.a0(1473258534);
    int dirty = i | (composer.f(status) ? 4 : 2);
    if (composer.O(dirty & 1, (dirty & 3) != 2)) {
      float topPadding = uf3.m(2131166281, composer);
      jn5 emptyModifier = jn5.s;
      mn5 columnModifier = zya.m0(emptyModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
      ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
      int keyHash = Long.hashCode(composer.T);
      mi6 locals = composer.l();
      mn5 layoutModifier = du1.O(composer, columnModifier);
      aj1 factory = yh1.b;
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      r setPolicy = yh1.f;
      k04.O0(setPolicy, composer, columnPolicy);
      r setLocals = yh1.e;
      k04.O0(setLocals, composer, locals);
      r setHash = yh1.g;
      k04.O0(setHash, composer, keyHash);
      l51 applyHash = yh1.h;
      k04.L0(composer, applyHash);
      r setModifier = yh1.d;
      k04.O0(setModifier, composer, layoutModifier);
      j23 fillWidth = a58.a;
      qe0 centerVertically = g04.E;
      sy rowArrangement = xy.a;
      // The left line takes its weight through `lw0.e`, which the other rows do not use. The right
      // line gets `new rq4(1.0F, true)`.
      hi7 rowPolicy = gi7.a(rowArrangement, centerVertically, composer, 48);
      int rowKeyHash = Long.hashCode(composer.T);
      mi6 rowLocals = composer.l();
      mn5 rowLayout = du1.O(composer, fillWidth);
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(setPolicy, composer, rowPolicy);
      k04.O0(setLocals, composer, rowLocals);
      lw0.o(rowKeyHash, composer, setHash, composer, applyHash);
      k04.O0(setModifier, composer, rowLayout);
      mn5 leftLine = a58.c(emptyModifier, uf3.m(2131165270, composer)).D(new rq4(1.0F, true));
      long lineColor = pe5.B(2131100689, composer);
      nu3 shape = wm3.x;
      dm0.a(k04.C(leftLine, lineColor, shape), composer, 0);
      mn5 iconModifier = a58.j(zya.k0(emptyModifier, uf3.m(2131166281, composer), 0.0F, 2), uf3.m(2131165360, composer));
      zya.p(m32.E(2131230945, 0, composer), null, iconModifier, null, null, 0.0F, null, composer, 56, 120);
      dm0.a(k04.C(a58.c(emptyModifier, uf3.m(2131165270, composer)).D(new rq4(1.0F, true)), pe5.B(2131100689, composer),
          shape), composer, 0);
      composer.p(true);
      mn5 textRowModifier = zya.k0(fillWidth, 0.0F, uf3.m(2131166283, composer), 1);
      qe0 topAlignment = g04.D;
      hi7 textPolicy = gi7.a(xy.d, topAlignment, composer, 6);
      int textKeyHash = Long.hashCode(composer.T);
      mi6 textLocals = composer.l();
      mn5 textLayout = du1.O(composer, textRowModifier);
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(setPolicy, composer, textPolicy);
      k04.O0(setLocals, composer, textLocals);
      lw0.o(textKeyHash, composer, setHash, composer, applyHash);
      k04.O0(setModifier, composer, textLayout);
      // A null `status` is shown as "-", so the row never draws an empty text.
      wm3.n(null, status == null ? "-" : status, 0L, 0, 0, 0, null, composer, 0, 125);
      composer.p(true);
      // The bottom row reuses the top-aligned `g04.D` and the plain `xy.a` arrangement, and holds
      // only the full-width line.
      hi7 bottomPolicy = gi7.a(rowArrangement, topAlignment, composer, 0);
      int bottomKeyHash = Long.hashCode(composer.T);
      mi6 bottomLocals = composer.l();
      mn5 bottomLayout = du1.O(composer, fillWidth);
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(setPolicy, composer, bottomPolicy);
      k04.O0(setLocals, composer, bottomLocals);
      lw0.o(bottomKeyHash, composer, setHash, composer, applyHash);
      k04.O0(setModifier, composer, bottomLayout);
      dm0.a(k04.C(a58.c(emptyModifier, uf3.m(2131165270, composer)).D(fillWidth), pe5.B(2131100689, composer), shape),
          composer, 0);
      composer.p(true);
      composer.p(true);
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      scope.d = new x90(status, i, 16);
    }
  }

  /**
   * Draws three columns in one full-width row, each with a top and a bottom text. Null texts are
   * drawn as empty strings. Four of the six parameters can be marked as defaulted through
   * `defaults`; the two center texts cannot.
   */
  public static final void TextBlock(String leftTop, String leftBottom, String centerTop, String centerBottom, String rightTop,
      String rightBottom, ck3 composer, int i, int defaults) {
    composer.a0(2067380117);
    // `defaults` bit 1 covers `leftTop`, bit 2 `leftBottom`, bit 0x10 `rightTop` and bit 0x20
    // `rightBottom`. A defaulted parameter sets both of its check bits, for example `i | 6` for
    // `leftTop`, instead of running a check.
    int leftTopDefault = defaults & 1;
    int dirty;
    String leftTopText;
    if (leftTopDefault != 0) {
      dirty = i | 6;
      leftTopText = leftTop;
    } else {
      leftTopText = leftTop;
      dirty = i | (composer.f(leftTop) ? 4 : 2);
    }
    int leftBottomDefault = defaults & 2;
    String leftBottomText;
    if (leftBottomDefault != 0) {
      dirty |= 0x30;
      leftBottomText = leftBottom;
    } else {
      leftBottomText = leftBottom;
      dirty |= composer.f(leftBottom) ? 32 : 16;
    }
    dirty |= (composer.f(centerTop) ? 256 : 128) | (composer.f(centerBottom) ? 2048 : 1024);
    int rightTopDefault = defaults & 0x10;
    String rightTopText;
    if (rightTopDefault != 0) {
      dirty |= 0x6000;
      rightTopText = rightTop;
    } else {
      rightTopText = rightTop;
      dirty |= composer.f(rightTop) ? 16384 : 8192;
    }
    int rightBottomDefault = defaults & 0x20;
    String rightBottomArg;
    if (rightBottomDefault != 0) {
      dirty |= 0x30000;
      rightBottomArg = rightBottom;
    } else {
      rightBottomArg = rightBottom;
      dirty |= composer.f(rightBottom) ? 131072 : 65536;
    }
    String rightBottomText;
    // The six lower check bits add up to 74898. With `defaults` = 0, `i` = 0 and every check
    // false, the comparison matches and the second argument is false.
    if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
      rightBottomText = null;
      // Inside the body each defaulted text becomes null, whatever the caller passed. For example,
      // `defaults` = 1 draws `leftTop` as "" even if a string was given.
      if (leftTopDefault != 0) {
        leftTopText = null;
      }
      leftBottomText = leftBottomDefault != 0 ? null : leftBottomText;
      if (rightTopDefault != 0) {
        rightTopText = null;
      }
      if (rightBottomDefault == 0) {
        rightBottomText = rightBottomArg;
      }
      j23 fillWidth = a58.a;
      hi7 rowPolicy = gi7.a(xy.a, g04.D, composer, 0);
      int keyHash = Long.hashCode(composer.T);
      mi6 locals = composer.l();
      mn5 layoutModifier = du1.O(composer, fillWidth);
      aj1 factory = yh1.b;
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      r setPolicy = yh1.f;
      k04.O0(setPolicy, composer, rowPolicy);
      r setLocals = yh1.e;
      k04.O0(setLocals, composer, locals);
      r setHash = yh1.g;
      k04.O0(setHash, composer, keyHash);
      l51 applyHash = yh1.h;
      k04.L0(composer, applyHash);
      r setModifier = yh1.d;
      k04.O0(setModifier, composer, layoutModifier);
      pe0 startAlignment = g04.G;
      ty columnArrangement = xy.c;
      ib1 leftPolicy = gb1.a(columnArrangement, startAlignment, composer, 0);
      int leftKeyHash = Long.hashCode(composer.T);
      mi6 leftLocals = composer.l();
      jn5 emptyModifier = jn5.s;
      mn5 leftLayout = du1.O(composer, emptyModifier);
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(setPolicy, composer, leftPolicy);
      k04.O0(setLocals, composer, leftLocals);
      lw0.o(leftKeyHash, composer, setHash, composer, applyHash);
      k04.O0(setModifier, composer, leftLayout);
      String leftTopShown = leftTopText == null ? "" : leftTopText;
      wm3.f(null, leftTopShown, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
      wm3.f(zya.m0(emptyModifier, 0.0F, uf3.m(2131166285, composer), 0.0F, 0.0F, 13),
          leftBottomText == null ? "" : leftBottomText, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 120);
      composer.p(true);
      // The center column takes weight 1.0 and start padding. The left and right columns size
      // themselves, and the right one ends up at the row's end.
      mn5 centerModifier = zya.m0(new rq4(1.0F, true), uf3.m(2131166283, composer), 0.0F, 0.0F, 0.0F, 14);
      ib1 centerPolicy = gb1.a(columnArrangement, startAlignment, composer, 0);
      int centerKeyHash = Long.hashCode(composer.T);
      mi6 centerLocals = composer.l();
      mn5 centerLayout = du1.O(composer, centerModifier);
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(setPolicy, composer, centerPolicy);
      k04.O0(setLocals, composer, centerLocals);
      lw0.o(centerKeyHash, composer, setHash, composer, applyHash);
      k04.O0(setModifier, composer, centerLayout);
      wm3.f(null, centerTop == null ? "" : centerTop, 0L, 0, 0, 0, null, composer, 0, 125);
      wm3.f(zya.m0(emptyModifier, 0.0F, uf3.m(2131166285, composer), 0.0F, 0.0F, 13),
          centerBottom == null ? "" : centerBottom, 0L, 0, 0, 0, null, composer, 0, 124);
      composer.p(true);
      ib1 rightPolicy = gb1.a(columnArrangement, startAlignment, composer, 0);
      int rightKeyHash = Long.hashCode(composer.T);
      mi6 rightLocals = composer.l();
      mn5 rightLayout = du1.O(composer, emptyModifier);
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(setPolicy, composer, rightPolicy);
      k04.O0(setLocals, composer, rightLocals);
      lw0.o(rightKeyHash, composer, setHash, composer, applyHash);
      k04.O0(setModifier, composer, rightLayout);
      wm3.f(null, rightTopText == null ? "" : rightTopText, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
      wm3.f(zya.m0(emptyModifier, 0.0F, uf3.m(2131166285, composer), 0.0F, 0.0F, 13),
          rightBottomText == null ? "" : rightBottomText, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 120);
      composer.p(true);
      composer.p(true);
    } else {
      composer.R();
      // When the body does not run, `rightBottomText` takes the passed argument and the other
      // texts keep their passed values. So the scope always receives a value in every slot.
      rightBottomText = rightBottomArg;
    }
    u37 scope = composer.r();
    if (scope != null) {
      // The scope stores the texts as resolved in this pass, nulls for defaulted slots included,
      // together with the original `i` and `defaults`.
      scope.d = new lf1(leftTopText, leftBottomText, centerTop, centerBottom, rightTopText, rightBottomText, i, defaults);
    }
  }

  /**
   * Draws a status line and, below it, a line-icon-line divider for the delivery. A refunded
   * delivery gets a fixed text and icon. Otherwise the ordinal of `DeliveryUtils.getValidityState`
   * picks the text, the icon and the line color. An ordinal outside 0 to 2 calls `cu3.f()` and
   * returns from either place that reads it.
   */
  public static final void DeliveryStatus(Delivery delivery, ck3 composer, int i) {
    composer.a0(552853551);
    int dirty = (composer.h(delivery) ? 4 : 2) | i;
    if (composer.O(dirty & 1, (dirty & 3) != 2)) {
      Context context = (Context) composer.j(ii.b);
      Delivery.Status status = delivery.getStatus();
      Delivery.Status refunded = Delivery.Status.REFUNDED;
      String text;
      if (status == refunded) {
        text = context.getString(2131954194);
      } else {
        // Ordinal 1 uses `DeliveryUtils.validityText` with a value from `t4.j(context)`. Ordinal 2
        // uses a fixed string.
        int state = DeliveryUtils.getValidityState(delivery).ordinal();
        if (state != 0) {
          if (state != 1) {
            if (state != 2) {
              cu3.f();
              return;
            }
            text = context.getString(2131954191);
          } else {
            text = DeliveryUtils.validityText(delivery, context, t4.j(context));
          }
        } else if (DeliveryUtils.hasActivationLimit(delivery)) {
          Activation activation = DeliveryUtils.findActiveActivation(delivery);
          if (activation != null) {
            text = context.getString(2131953977, DateFormatter.formatDateAndTime(activation.getValidTo(), context));
            if (text == null) {
              text = context.getString(2131953978, String.valueOf(DeliveryUtils.activationCount(delivery)));
            }
          } else {
            text = context.getString(2131953978, String.valueOf(DeliveryUtils.activationCount(delivery)));
          }
        } else {
          // Without an activation limit, the format string gets the long date of
          // `DeliveryUtils.referenceTime`. The date is formatted with the application context
          // reached through `um3.D()`, not the composer's `Context`.
          Object[] args = new Object[1];
          OffsetDateTime time = DeliveryUtils.referenceTime(delivery);
          String format = context.getString(2131954200);
          NdaApplication application = NdaApplication.instance;
          um3.D();
          Context applicationContext = um3.D().getApplicationContext();
          args[0] = DateFormatter.formatLongDate(time, applicationContext);
          text = String.format(format, Arrays.copyOf(args, 1));
        }
      }
      wm3.g(null, text, 0L, 0, 0, 0, null, composer, 0, 125);
      vv.q(2131166285, 0, composer);
      Delivery.Status currentStatus = delivery.getStatus();
      // The line color id starts at one default and is replaced only for ordinals 0 and 1.
      // Refunded deliveries and ordinal 2 keep the default, and only the icon differs between
      // them.
      int lineColorRes = 2131100723;
      int iconRes;
      if (currentStatus != refunded) {
        int state = DeliveryUtils.getValidityState(delivery).ordinal();
        if (state != 0) {
          if (state != 1) {
            if (state != 2) {
              cu3.f();
              return;
            }
            iconRes = 2131230950;
          } else {
            iconRes = 2131231034;
            lineColorRes = 2131100718;
          }
        } else {
          iconRes = 2131230927;
          lineColorRes = 2131100722;
        }
      } else {
        iconRes = 2131231011;
      }
      jn5 emptyModifier = jn5.s;
      // The divider row has a fixed width value of 192.0F passed to `a58.n`, and `vm3.h0` is
      // applied to it. Both lines use the chosen color id.
      mn5 rowModifier = vm3.h0(a58.n(emptyModifier, 192.0F));
      qe0 verticalAlignment = g04.E;
      hi7 rowPolicy = gi7.a(xy.a, verticalAlignment, composer, 48);
      int keyHash = Long.hashCode(composer.T);
      mi6 locals = composer.l();
      mn5 layoutModifier = du1.O(composer, rowModifier);
      aj1 factory = yh1.b;
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      k04.O0(yh1.f, composer, rowPolicy);
      k04.O0(yh1.e, composer, locals);
      k04.O0(yh1.g, composer, keyHash);
      k04.L0(composer, yh1.h);
      mn5 leftLine = a58.c(lw0.e(composer, layoutModifier, yh1.d, 1.0F, true), uf3.m(2131165270, composer));
      long lineColor = pe5.B(lineColorRes, composer);
      nu3 shape = wm3.x;
      dm0.a(k04.C(leftLine, lineColor, shape), composer, 0);
      mn5 iconModifier = a58.j(zya.k0(emptyModifier, uf3.m(2131166281, composer), 0.0F, 2), uf3.m(2131165360, composer));
      zya.p(m32.E(iconRes, 0, composer), null, iconModifier, null, null, 0.0F, null, composer, 56, 120);
      dm0.a(k04.C(a58.c(new rq4(1.0F, true), uf3.m(2131165270, composer)), pe5.B(lineColorRes, composer), shape), composer,
          0);
      composer.p(true);
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      scope.d = new wv8(delivery, i, 0);
    }
  }

  /**
   * Draws the route part of a `ZoneLabel`, unless `hideRoute` is set, followed by the product row
   * and an optional wagon row. Null string fields are drawn as "". `periodText`, `viaText`,
   * `wagonNumber` and `seatNumbers` instead drop their whole text or row when null.
   */
  public static final void TicketSection(ZoneLabel row, boolean hideRoute, ck3 composer, int i, int defaults) {
    qe0 verticalAlignment = g04.D;
    composer.a0(-1282710463);
    int dirty = i | (composer.h(row) ? 4 : 2);
    // `defaults` bit 2 marks `hideRoute` as defaulted. It then reads as false in the body, so that
    // call always shows the route.
    int hideRouteDefault = defaults & 2;
    if (hideRouteDefault != 0) {
      dirty |= 0x30;
    } else {
      dirty |= composer.g(hideRoute) ? 32 : 16;
    }
    if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
      if (hideRouteDefault != 0) {
        hideRoute = false;
      }
      vv.q(2131166284, 0, composer);
      jn5 emptyModifier = jn5.s;
      sy rowArrangement = xy.a;
      // The route part draws a header text row, then an origin row with `validity` at its end,
      // then a spacer. After that come an optional extra row when `showExtra` is true, a
      // destination row with `periodText` at its end when present, and a `viaText` row when
      // present.
      if (!hideRoute) {
        composer.Y(-903164817);
        hi7 rowPolicy = gi7.a(rowArrangement, verticalAlignment, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        mi6 locals = composer.l();
        mn5 layoutModifier = du1.O(composer, emptyModifier);
        aj1 factory = yh1.b;
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        r setPolicy = yh1.f;
        k04.O0(setPolicy, composer, rowPolicy);
        r setLocals = yh1.e;
        k04.O0(setLocals, composer, locals);
        r setHash = yh1.g;
        k04.O0(setHash, composer, keyHash);
        l51 applyHash = yh1.h;
        k04.L0(composer, applyHash);
        r setModifier = yh1.d;
        k04.O0(setModifier, composer, layoutModifier);
        wm3.g(null, w74.G(2131952319, composer), pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
        composer.p(true);
        hi7 originPolicy = gi7.a(rowArrangement, verticalAlignment, composer, 0);
        int originKeyHash = Long.hashCode(composer.T);
        mi6 originLocals = composer.l();
        mn5 originLayout = du1.O(composer, emptyModifier);
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        k04.O0(setPolicy, composer, originPolicy);
        k04.O0(setLocals, composer, originLocals);
        lw0.o(originKeyHash, composer, setHash, composer, applyHash);
        // The origin text takes weight 1.0 through `lw0.e`, so `validity` sits at the end of the
        // same row. The destination row below uses the same arrangement for `periodText`.
        rq4 originWeight = lw0.e(composer, originLayout, setModifier, 1.0F, true);
        String origin = row.origin;
        wm3.f(originWeight, origin == null ? "" : origin, 0L, 0, 0, 0, null, composer, 0, 124);
        String validity = row.validity;
        wm3.g(null, validity == null ? "" : validity, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
        composer.p(true);
        vv.q(2131166281, 0, composer);
        // The extra row holds only a fixed text. `buildTicketInfo` sets `showExtra` to false only
        // for ZONE_BASED tickets.
        if (row.showExtra) {
          composer.Y(-902569865);
          hi7 extraPolicy = gi7.a(rowArrangement, verticalAlignment, composer, 0);
          int extraKeyHash = Long.hashCode(composer.T);
          mi6 extraLocals = composer.l();
          mn5 extraLayout = du1.O(composer, emptyModifier);
          composer.c0();
          if (composer.S) {
            composer.k(factory);
          } else {
            composer.l0();
          }
          k04.O0(setPolicy, composer, extraPolicy);
          k04.O0(setLocals, composer, extraLocals);
          lw0.o(extraKeyHash, composer, setHash, composer, applyHash);
          k04.O0(setModifier, composer, extraLayout);
          wm3.g(null, w74.G(2131952292, composer), pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
          composer.p(true);
          composer.p(false);
        } else {
          composer.Y(-902344991);
          composer.p(false);
        }
        hi7 destinationPolicy = gi7.a(rowArrangement, verticalAlignment, composer, 0);
        int destinationKeyHash = Long.hashCode(composer.T);
        mi6 destinationLocals = composer.l();
        mn5 destinationLayout = du1.O(composer, emptyModifier);
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        k04.O0(setPolicy, composer, destinationPolicy);
        k04.O0(setLocals, composer, destinationLocals);
        lw0.o(destinationKeyHash, composer, setHash, composer, applyHash);
        rq4 destinationWeight = lw0.e(composer, destinationLayout, setModifier, 1.0F, true);
        String destination = row.destination;
        wm3.f(destinationWeight, destination == null ? "" : destination, 0L, 0, 0, 0, null, composer, 0, 124);
        String periodText = row.periodText;
        if (periodText == null) {
          composer.Y(1345157183);
          composer.p(false);
        } else {
          composer.Y(1345157184);
          wm3.g(null, periodText, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
          composer.p(false);
        }
        composer.p(true);
        String viaText = row.viaText;
        if (viaText == null) {
          composer.Y(-901911860);
          composer.p(false);
        } else {
          composer.Y(-901911859);
          wm3.g(null, viaText, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
          composer.p(false);
        }
        composer.p(false);
      } else {
        composer.Y(-901763679);
        composer.p(false);
      }
      // The product row is drawn even when the route is hidden. `productName` takes weight 1.0 and
      // `train` follows it.
      vv.q(2131166284, 0, composer);
      hi7 productPolicy = gi7.a(rowArrangement, verticalAlignment, composer, 0);
      int productKeyHash = Long.hashCode(composer.T);
      mi6 productLocals = composer.l();
      mn5 productLayout = du1.O(composer, emptyModifier);
      aj1 factory = yh1.b;
      composer.c0();
      if (composer.S) {
        composer.k(factory);
      } else {
        composer.l0();
      }
      r setPolicy = yh1.f;
      k04.O0(setPolicy, composer, productPolicy);
      r setLocals = yh1.e;
      k04.O0(setLocals, composer, productLocals);
      r setHash = yh1.g;
      k04.O0(setHash, composer, productKeyHash);
      l51 applyHash = yh1.h;
      k04.L0(composer, applyHash);
      r setModifier = yh1.d;
      rq4 productWeight = lw0.e(composer, productLayout, setModifier, 1.0F, true);
      String productName = row.productName;
      wm3.f(productWeight, productName == null ? "" : productName, 0L, 0, 0, 0, null, composer, 0, 124);
      String train = row.train;
      // The `train` text is drawn with 6 and flag 89 where the other value texts use 0 and 121.
      // `buildTicketInfo` can put several lines into this field.
      wm3.g(null, train == null ? "" : train, pe5.B(2131100776, composer), 0, 0, 6, null, composer, 0, 89);
      composer.p(true);
      vv.q(2131166285, 0, composer);
      String wagonNumber = row.wagonNumber;
      // The seat row exists only inside the wagon branch. A `ZoneLabel` with seat numbers but a
      // null `wagonNumber` shows neither.
      if (wagonNumber == null) {
        composer.Y(-901234014);
        composer.p(false);
      } else {
        composer.Y(-901234013);
        hi7 wagonPolicy = gi7.a(rowArrangement, verticalAlignment, composer, 0);
        int wagonKeyHash = Long.hashCode(composer.T);
        mi6 wagonLocals = composer.l();
        mn5 wagonLayout = du1.O(composer, emptyModifier);
        composer.c0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.l0();
        }
        k04.O0(setPolicy, composer, wagonPolicy);
        k04.O0(setLocals, composer, wagonLocals);
        lw0.o(wagonKeyHash, composer, setHash, composer, applyHash);
        wm3.g(lw0.e(composer, wagonLayout, setModifier, 1.0F, true), w74.G(2131954143, composer), 0L, 0, 0, 0, null,
            composer, 0, 124);
        wm3.u(null, wagonNumber, 0L, 0, 0, 0, null, composer, 0, 125);
        composer.p(true);
        String seatNumbers = row.seatNumbers;
        if (seatNumbers == null) {
          composer.Y(595200467);
          composer.p(false);
        } else {
          composer.Y(595200468);
          vv.q(2131166285, 0, composer);
          hi7 seatPolicy = gi7.a(rowArrangement, verticalAlignment, composer, 0);
          int seatKeyHash = Long.hashCode(composer.T);
          mi6 seatLocals = composer.l();
          mn5 seatLayout = du1.O(composer, emptyModifier);
          composer.c0();
          if (composer.S) {
            composer.k(factory);
          } else {
            composer.l0();
          }
          k04.O0(setPolicy, composer, seatPolicy);
          k04.O0(setLocals, composer, seatLocals);
          lw0.o(seatKeyHash, composer, setHash, composer, applyHash);
          k04.O0(setModifier, composer, seatLayout);
          wm3.g(null, w74.G(2131954145, composer), 0L, 0, 0, 0, null, composer, 0, 125);
          // `xv.q` gets a weight of 1.0 between the seat label and the seat numbers, and the
          // numbers use the same 6 and flag 93 variant as `train`.
          xv.q(composer, new rq4(1.0F, true));
          wm3.u(null, seatNumbers, 0L, 0, 0, 6, null, composer, 0, 93);
          composer.p(true);
          composer.p(false);
        }
        composer.p(false);
      }
    } else {
      composer.R();
    }
    u37 scope = composer.r();
    if (scope != null) {
      scope.d = new r80(row, hideRoute, i, defaults, 5);
    }
  }

  /**
   * Picks an icon id from the ticket's search product code using `x74.m` comparisons. The two pram
   * codes are checked first, then four bicycle codes, and any other code, null included, gets the
   * fallback id.
   */
  public static final int ticketIconRes(Ticket ticket) {
    String searchProductCode = ticket.getSearchProductCode();
    if (!x74.m(searchProductCode, ProductCode.PC_STOR_PRAM.getValue())
        && !x74.m(searchProductCode, "standard_barnevogn_plads")) {
      if (!x74.m(searchProductCode, "standard_cykel_plads")
          && !x74.m(searchProductCode, ProductCode.PC_STOR_BICYCLE.getValue())
          && !x74.m(searchProductCode, ProductCode.PC_STOR_BICYCLE_ORESUND.getValue())
          && !x74.m(searchProductCode, ProductCode.PC_STOR_BICYCLE_GOCOLLECTIVE.getValue())) {
        return 2131231018;
      }
      return 2131230911;
    }
    return 2131231004;
  }

  /**
   * Returns the total passenger count and the product name joined by " x ". When the passenger
   * list or the description is null, string concatenation writes "null" in that place, for example
   * "null x Name".
   */
  public static final String describePassengers(Ticket ticket) {
    List<Passenger> passengers = ticket.getPassengers();
    Integer passengerCount = passengers != null ? Integer.valueOf(PassengerLabels.totalPassengerCount(passengers)) : null;
    ProductDescription productDescription = ticket.getProductDescription();
    String name = productDescription != null ? productDescription.getName() : null;
    return passengerCount + " x " + name;
  }

  /**
   * Fills a `ZoneLabel` from a ticket for `TicketSection`. The validity policy picks the route
   * fields, and the via list adds a via line. Then either the seat details or one passenger line
   * per entry in `list` are written into `train`. Fields that no branch sets keep what the
   * `ZoneLabel` constructor gave them.
   */
  public static final ZoneLabel buildTicketInfo(Context context, Ticket ticket, ArrayList list) {
    ZoneLabel info = new ZoneLabel(null, 1023);
    info.origin = ticket.getPrintedOrigin();
    ProductDescription productDescription = ticket.getProductDescription();
    String validityPolicy;
    if (productDescription != null) {
      validityPolicy = productDescription.getValidityPolicy();
    } else {
      validityPolicy = null;
    }
    // Each hash is confirmed with `equals`. An unknown policy, or a null one, leaves only the
    // printed origin set.
    if (validityPolicy != null) {
      int policyHash = validityPolicy.hashCode();
      if (policyHash != -2022069421) {
        if (policyHash != -776760427) {
          if (policyHash == 829876544 && validityPolicy.equals("ZONE_BASED")) {
            info.showExtra = false;
            info.destination = zya.zoneRange(ticket);
            info.validity = zya.validityText(ticket);
          }
        } else if (validityPolicy.equals("PERIOD_BASED")) {
          info.destination = ticket.getPrintedDestination();
          info.validity = zya.validityText(ticket);
          info.periodText = zya.seatText(ticket);
        }
      } else if (validityPolicy.equals("JOURNEY_BOUND_BASED")) {
        // JOURNEY_BOUND_BASED replaces the printed origin set above with "date origin". The
        // destination gets the matching "date destination" form.
        info.origin = String.format("%s %s",
            Arrays.copyOf(new Object[]{DateFormatter.formatShortDate(ticket.getValidFrom()), ticket.getPrintedOrigin()}, 2));
        info.destination = String.format("%s %s",
            Arrays.copyOf(new Object[]{DateFormatter.formatShortDate(ticket.getValidTo()), ticket.getPrintedDestination()},
                2));
        info.validity = zya.validityText(ticket);
        info.periodText = zya.seatText(ticket);
      }
    }
    Collection via = ticket.getVia();
    // The via line is built only when the list is non-empty. It is the via label, a space and the
    // locations joined by `ha1.J0` with the `sp8(13)` argument.
    if (via != null && !via.isEmpty()) {
      String viaLabel = context.getString(2131954201);
      List<Location> viaLocations = ticket.getVia();
      info.viaText = lw0.u(viaLabel, " ",
          viaLocations != null ? ha1.J0(viaLocations, null, null, null, new sp8(13), 31) : null);
    }
    ProductDescription nameDescription = ticket.getProductDescription();
    info.productName = nameDescription != null ? nameDescription.getName() : null;
    ProductDescription policyDescription = ticket.getProductDescription();
    // SEAT tickets return early with train, wagon and seats filled in. The passenger lines below
    // are only for other policies, so `list` is ignored for SEAT tickets.
    if ((policyDescription != null ? policyDescription.getTicketPolicy() : null)
        == ProductDescription.TicketPolicy.SEAT) {
      info.train = ticket.getTrain();
      Integer wagonNumber = ticket.getWagonNumber();
      // A null wagon counts as 0. Zero or below leaves `wagonNumber` null, so `TicketSection` then
      // hides both the wagon and the seat row.
      if ((wagonNumber != null ? wagonNumber.intValue() : 0) <= 0) {
        wagonNumber = null;
      }
      info.wagonNumber = wagonNumber != null ? String.valueOf(wagonNumber.intValue()) : null;
      info.seatNumbers = ha1.J0(ticket.getSeatNumber(), ", ", null, null, new sp8(14), 30);
      return info;
    }
    // Without seat reservation the train line lists the passengers instead.
    StringBuilder builder = new StringBuilder();
    // Each entry adds "count label reduction" plus " \n". For example, a count of 2 with no
    // reduction gives "2 " + label + " \n". An empty `list` leaves `train` as "".
    for (PassengerEntry entry : (ArrayList<PassengerEntry>) list) {
      Integer zoneCount = ticket.getZoneCount();
      String passengerLabel;
      // The short label set is used when the zone count is exactly 1 or the policy is
      // COMMUTER_CARD. A null zone count with any other policy uses `PassengerLabels`.
      if (zoneCount == null || zoneCount.intValue() != 1) {
        ProductDescription entryDescription = ticket.getProductDescription();
        if ((entryDescription != null ? entryDescription.getTicketPolicy() : null)
            != ProductDescription.TicketPolicy.COMMUTER_CARD) {
          passengerLabel = PassengerLabels.passengerLabel(entry.type, entry.count);
        } else {
          passengerLabel = ShortPassengerLabels.passengerLabel(entry.type, entry.count);
        }
      } else {
        passengerLabel = ShortPassengerLabels.passengerLabel(entry.type, entry.count);
      }
      PassengerReductionType reduction = entry.reduction;
      // With a reduction, the text is the label from `ReductionLabels` wrapped by `lw0.l` with "
      // (" and ")". Without one, nothing is added.
      String reductionText = reduction != null ? lw0.l(" (", ReductionLabels.label(reduction, context), ")") : "";
      builder.append(entry.count + " " + passengerLabel + reductionText + " \n");
    }
    info.train = builder.toString();
    return info;
  }
}
