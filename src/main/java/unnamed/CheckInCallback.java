/*
 * Routes the results of several check-in steps back to the check-in activity, using one callback
 * object per step, chosen by the kind passed at construction. Kind 1 handles the check-in start
 * result. On success it logs a tap event tagged with device and location details and plays the
 * check-in sound. Otherwise it sets an error or a missing-payment flag on the activity's view
 * model. Kinds 2 and 3 hand their results to static activity handlers, kind 4 stores location
 * updates, and any other kind receives beacon readings. Every normal path through invoke returns
 * Unit.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;
import android.media.SoundPool;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import dk.valviza.nda.core.LocationFix;
import dk.valviza.nda.core.R;
import dk.valviza.nda.core.checkin.MainCheckInActivity;
import dk.valviza.nda.core.checkin.purchasetabcheckin.TransportEnumKt;
import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel;
import dk.valviza.nda.core.extension.ContextExtensionsKt;
import dk.valviza.nda.logging.Logger;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.MiddlewareResult;
import dk.valviza.nda.repo.model.order.CheckInStartResponse;
import dk.valviza.nda.repo.model.checkin.PaymentMethodItem;
import dk.valviza.nda.repo.model.order.Position;
import dk.valviza.nda.repo.model.order.TransportOption;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CheckInCallback implements Function1 {
    /**
     * Selects the branch in invoke: 1, 2, 3 or 4 for those cases, or any other value for beacon
     * readings.
     */
    public final int kind;
    /**
     * Activity whose view model, sound pool and static handlers the branches use; it is final, so
     * it is never replaced after construction.
     */
    public final MainCheckInActivity activity;

    public CheckInCallback(MainCheckInActivity mainCheckInActivity, int i) {
        this.kind = i;
        this.activity = mainCheckInActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MainCheckInActivity mainCheckInActivity = this.activity;
        switch (i) {
            case 1:
                MiddlewareResult middlewareResult = (MiddlewareResult) obj;
                // A null result is treated as a failure without detail: if no payment method is
                // selected, the missing-payment dialog flag is raised; otherwise a generic
                // "Unknown error" message is set.
                if (middlewareResult == null) {
                    CheckInViewModel viewModel2 = mainCheckInActivity.viewModel;
                    // The activity's viewModel must be assigned before any callback runs; a null
                    // field throws UninitializedPropertyAccessException here and at each later
                    // check, so the following throw is never reached.
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    PaymentMethodItem selectedPaymentMethod = viewModel2.getSelectedPaymentMethod();
                    CheckInViewModel viewModel3 = mainCheckInActivity.viewModel;
                    if (selectedPaymentMethod == null) {
                        if (viewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel3.setMissingPaymentMethodDialog(true);
                    } else {
                        if (viewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        viewModel3.setErrorMessage(null, "Unknown error");
                    }
                } else {
                    int stable2 = MainCheckInActivity.DEFAULT_VALUE;
                    CheckInStartResponse checkInStartResponse = (CheckInStartResponse) middlewareResult.getData();
                    // The success path runs only when the result carries a start response; its
                    // delivery's check-in id becomes the identifier of the logged event.
                    if (checkInStartResponse != null) {
                        String string = checkInStartResponse.getDelivery().getCheckInId();
                        // Battery tag, e.g. a level of 57 gives "BATTERY_LEVEL_57".
                        String batteryLevel = "BATTERY_LEVEL_" + ContextExtensionsKt.getBatteryLevel(mainCheckInActivity);
                        CheckInViewModel viewModel4 = mainCheckInActivity.viewModel;
                        if (viewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        TransportOption transportOption = viewModel4.getSelectedTransport();
                        // getClass() acts as a null check: with no selected transport it throws
                        // NullPointerException before the transport tag is built.
                        transportOption.getClass();
                        // The transport tag is "TRANSPORT_" plus the name of the enum constant
                        // mapped from the option's display icon type.
                        String transport = Intrinsics.stringPlus("TRANSPORT_", TransportEnumKt.iconTypeToEnum(transportOption.getDisplayOption().getIconType()).name());
                        boolean mocked;
                        // The simulated flag is read only on Android 12 (API 31) and later; older
                        // devices report "MOCKED_false", as does a missing check-in fix.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            CheckInViewModel viewModel5 = mainCheckInActivity.viewModel;
                            if (viewModel5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            LocationFix checkinFix = viewModel5.getCheckinLocationFix();
                            Position position = checkinFix != null ? checkinFix.toPosition() : null;
                            mocked = position != null && position.getSimulated();
                        } else {
                            mocked = false;
                        }
                        String mockedTag = "MOCKED_" + mocked;
                        CheckInViewModel viewModel6 = mainCheckInActivity.viewModel;
                        if (viewModel6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Speed is reported only when the current fix exists and has a speed, but
                        // the value comes from the check-in fix's position, rounded to the nearest
                        // int: 12.6 gives "SPEED_13", and any missing piece leaves "SPEED_null"; a
                        // NaN speed makes roundToInt throw.
                        LocationFix location = viewModel6.getCurrentLocationFix();
                        Integer speedValue = null;
                        if (location != null) {
                            Location fix = location.getLocation();
                            if (fix != null && fix.hasSpeed()) {
                                CheckInViewModel viewModel7 = mainCheckInActivity.viewModel;
                                if (viewModel7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                LocationFix checkinFix2 = viewModel7.getCheckinLocationFix();
                                Position position2 = checkinFix2 != null ? checkinFix2.toPosition() : null;
                                if (position2 != null) {
                                    Double speed = position2.getSpeed();
                                    if (speed != null) {
                                        speedValue = MathKt.roundToInt(speed);
                                    }
                                }
                            }
                        }
                        String speedTag = "SPEED_" + speedValue;
                        CheckInViewModel viewModel8 = mainCheckInActivity.viewModel;
                        if (viewModel8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Five tags in fixed order; the location source is "Beacon" whenever
                        // BeaconScanState.currentBeacon holds a value, else "GPS".
                        String[] strArr = CollectionsKt.listOf(new String[]{batteryLevel, transport, mockedTag, speedTag,
                                "LOCATION_SOURCE_".concat(BeaconScanState.currentBeacon.getValue() != null ? "Beacon" : "GPS")})
                                .toArray(new String[0]);
                        // Arrays.copyOf passes a fresh copy of the tag array as the logger's
                        // varargs.
                        Logger.Companion.log(Logger.Screen.SWIPE_CHECKIN, Logger.Source.BOTTOM_CONTINUE_BUTTON, Logger.ActionType.TAP, string, Arrays.copyOf(strArr, strArr.length));
                        SoundPool soundPool = mainCheckInActivity.soundPool;
                        // With no sound pool the success path does not return here; it falls
                        // through to the error handling below.
                        if (soundPool != null) {
                            PaymentMethods.playSound(soundPool, mainCheckInActivity, R.raw.checkin_sound_check_in);
                            return unit;
                        }
                    }
                    // Reached for a result without data, or for one with data but no sound pool; a
                    // null error or a null message leaves the view model untouched.
                    MiddlewareError middlewareError = middlewareResult.getMiddlewareError();
                    if (middlewareError != null) {
                        String message = middlewareError.getMessage();
                        if (message != null) {
                            // The message is logged at debug level before it is set as the view
                            // model's error message.
                            Logger.Companion.log(Log.DEBUG, "", "Failure: ".concat(message));
                            CheckInViewModel viewModel9 = mainCheckInActivity.viewModel;
                            if (viewModel9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            viewModel9.setErrorMessage(null, message);
                        }
                    }
                }
                return unit;
            case 2:
                // Check-in end and transport change results are passed unchanged to the activity's
                // static handlers.
                MainCheckInActivity.onCheckInEnded(mainCheckInActivity, (MiddlewareResult) obj);
                return unit;
            case 3:
                MainCheckInActivity.handleChangeTransportResult(mainCheckInActivity, (MiddlewareResult) obj);
                return unit;
            case 4:
                LocationFix locationFix = (LocationFix) obj;
                int stable3 = MainCheckInActivity.DEFAULT_VALUE;
                // Every update is logged, including null ones; only non-null fixes replace the
                // view model's current location.
                Logger.Companion.log(Log.INFO, "STATE", "MainCheckInActivity.onLocationChange(" + locationFix + ")");
                if (locationFix != null) {
                    CheckInViewModel viewModel10 = mainCheckInActivity.viewModel;
                    if (viewModel10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel10.setCurrentLocation(locationFix);
                }
                return unit;
            default:
                // Any kind other than 1 to 4, including 0, treats the argument as a beacon
                // reading; a null reading does nothing.
                BeaconReading beaconReading = (BeaconReading) obj;
                int stable4 = MainCheckInActivity.DEFAULT_VALUE;
                if (beaconReading != null) {
                    if (CollectionsKt.listOf(new String[]{"debug", "dev"}).contains("release")) {
                        Toast.makeText(mainCheckInActivity, "Beacon found: Major=" + beaconReading.getMajor(), Toast.LENGTH_LONG).show();
                    }
                }
                return unit;
        }
    }
}
