// Part of the stand-in for the TrueTime network clock (see time/TrueTimeImpl.kt).
package com.instacart.truetime

interface TrueTimeEventListener
