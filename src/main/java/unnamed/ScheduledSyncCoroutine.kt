/*
 * Suspend loops that read events from an lh8 scope through scope.a with a pass, tk6.Main or
 * tk6.Initial, and update shared fields or call listeners. Two loops keep a tracked pointer id in
 * a field, where -1L means none. syncFlags and syncBadges never return.
 */
package unnamed

suspend fun syncMainOnce(effect: ij, scope: lh8) {
    // The result of gm8.b seeds the tracked id and its c value before any event is read.
    val action = gm8.b(scope, 2)
    effect.h = action.a
    effect.b = action.c
    var event = scope.a(tk6.Main)
    while (true) {
        // Only changes whose d is true count as pressed.
        val pressed = event.a.filter { it.d }
        // prefer the tracked pointer, else take the first one still pressed
        val change = pressed.firstOrNull { jja.J(it.a, effect.h) } ?: ha1.E0(pressed)
        if (change != null) {
            effect.h = change.a
            effect.b = change.c
        }
        // Once nothing is pressed, tracking is cleared to -1L and the function returns. Otherwise
        // the next Main event is awaited.
        if (pressed.isEmpty()) {
            effect.h = -1L
            return
        }
        event = scope.a(tk6.Main)
    }
}

suspend fun syncSelectedEntries(scope: lh8, tracker: n57): Nothing {
    while (true) {
        val event = scope.a(tk6.Initial)
        for (change in event.a) {
            val pressed = change.d
            val id = change.a
            // A press starts tracking only when no id is tracked, and releasing the tracked id
            // clears it.
            if (pressed && tracker.s == -1L) {
                tracker.s = id
                continue
            }
            if (!pressed && tracker.s == id) {
                tracker.s = -1L
                continue
            }
            // consume every pointer other than the tracked one
            val current = tracker.s
            // Nothing is consumed while tracker.s is -1L.
            if (id != current && current != -1L) {
                change.a()
            }
        }
    }
}

suspend fun syncLocation(scope: lh8, pass: tk6) = gm8.i(scope, pass)

suspend fun syncLatestEntry(scope: lh8, onEntry: bh3) {
    // The entry from um3.i gets a() called and is reported to onEntry, then a() is called on the
    // Main-pass result of gm8.i if it is non-null.
    val entry = um3.i(scope)
    entry.a()
    onEntry.j(v46(entry.c))
    val up = gm8.i(scope, tk6.Main)
    up?.a()
}

/**
 * Each Initial event gives listener.j the negation of as7.a, forever.
 */
suspend fun syncFlags(scope: lh8, listener: vr1) {
    var result = scope.a(tk6.Initial)
    while (true) {
        result.let {
            listener.j(!as7.a(it))
        }
        result = scope.a(tk6.Initial)
    }
}

/**
 * Each Initial event gives listener.v the negation of as7.a, forever.
 */
suspend fun syncBadges(scope: lh8, listener: or8) {
    var result = scope.a(tk6.Initial)
    while (true) {
        result.let {
            listener.v(!as7.a(it))
        }
        result = scope.a(tk6.Initial)
    }
}
