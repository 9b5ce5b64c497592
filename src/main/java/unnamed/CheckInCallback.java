package unnamed;

import android.content.Intent;
import android.location.Location;
import android.media.SoundPool;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import dk.valviza.nda.core.checkin.MainCheckInActivity;
import dk.valviza.nda.core.extension.ContextExtensionsKt;
import dk.valviza.nda.core.payment.reepay.RegisterPaymentCardActivity;
import dk.valviza.nda.core.payment.reepay.RegisterPaymentMobilePayRecurringActivity;
import dk.valviza.nda.logging.Logger;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.MiddlewareResult;
import dk.valviza.nda.repo.model.checkin.CheckInStartResponse;
import dk.valviza.nda.repo.model.checkin.PaymentMethodItem;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.checkin.TransportOption;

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
    public final int kind;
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
            case 0:
                PaymentOption paymentOption = (PaymentOption) obj;
                int stable = MainCheckInActivity.DEFAULT_VALUE;
                paymentOption.getClass();
                int ordinal = paymentOption.ordinal();
                Class cls;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalArgumentException("Checkin only support adding recurring payment types. selectablePaymentMethod=" + paymentOption);
                    }
                    cls = RegisterPaymentCardActivity.class;
                } else {
                    cls = RegisterPaymentMobilePayRecurringActivity.class;
                }
                Intent intent = new Intent(mainCheckInActivity, (Class<?>) cls);
                CheckInPaymentViewModel checkInPaymentViewModel = mainCheckInActivity.viewModel;
                if (checkInPaymentViewModel != null) {
                    checkInPaymentViewModel.paymentInProgress = true;
                    mainCheckInActivity.activityLauncher.launch(intent);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 1:
                MiddlewareResult middlewareResult = (MiddlewareResult) obj;
                if (middlewareResult == null) {
                    CheckInPaymentViewModel checkInPaymentViewModel2 = mainCheckInActivity.viewModel;
                    if (checkInPaymentViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    PaymentMethodItem selectedPaymentMethod = checkInPaymentViewModel2.getSelectedPaymentMethod();
                    CheckInPaymentViewModel checkInPaymentViewModel3 = mainCheckInActivity.viewModel;
                    if (selectedPaymentMethod == null) {
                        if (checkInPaymentViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        checkInPaymentViewModel3.isRefreshing.setValue(Boolean.TRUE);
                    } else {
                        if (checkInPaymentViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        checkInPaymentViewModel3.setPayer(null, "Unknown error");
                    }
                } else {
                    int stable2 = MainCheckInActivity.DEFAULT_VALUE;
                    CheckInStartResponse checkInStartResponse = (CheckInStartResponse) middlewareResult.getData();
                    if (checkInStartResponse != null) {
                        String string = checkInStartResponse.getSessionData().getSession().getId().toString();
                        String batteryLevel = "BATTERY_LEVEL_" + ContextExtensionsKt.getBatteryLevel(mainCheckInActivity);
                        CheckInPaymentViewModel checkInPaymentViewModel4 = mainCheckInActivity.viewModel;
                        if (checkInPaymentViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        TransportOption transportOption = checkInPaymentViewModel4.getTransportOption();
                        transportOption.getClass();
                        String transport = Intrinsics.stringPlus("TRANSPORT_", TextCard.fromIconType(transportOption.getDisplayOption().getIconType()).name());
                        boolean mocked;
                        if (Build.VERSION.SDK_INT >= 31) {
                            CheckInPaymentViewModel checkInPaymentViewModel5 = mainCheckInActivity.viewModel;
                            if (checkInPaymentViewModel5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            Position position = (Position) checkInPaymentViewModel5.position.getValue();
                            mocked = position != null && position.getSimulated();
                        } else {
                            mocked = false;
                        }
                        String mockedTag = "MOCKED_" + mocked;
                        CheckInPaymentViewModel checkInPaymentViewModel6 = mainCheckInActivity.viewModel;
                        if (checkInPaymentViewModel6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        LocationFix location = checkInPaymentViewModel6.getLocation();
                        Integer speedValue = null;
                        if (location != null) {
                            Location fix = location.location;
                            if (fix != null && fix.hasSpeed()) {
                                CheckInPaymentViewModel checkInPaymentViewModel7 = mainCheckInActivity.viewModel;
                                if (checkInPaymentViewModel7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                Position position2 = (Position) checkInPaymentViewModel7.position.getValue();
                                if (position2 != null) {
                                    Double speed = position2.getSpeed();
                                    if (speed != null) {
                                        speedValue = MathKt.roundToInt(speed);
                                    }
                                }
                            }
                        }
                        String speedTag = "SPEED_" + speedValue;
                        CheckInPaymentViewModel checkInPaymentViewModel8 = mainCheckInActivity.viewModel;
                        if (checkInPaymentViewModel8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        String[] strArr = (String[]) CollectionsKt.listOf(new String[]{batteryLevel, transport, mockedTag, speedTag,
                                "LOCATION_SOURCE_".concat(((BeaconReading) checkInPaymentViewModel8.locationResult.getValue()) != null ? "Beacon" : "GPS")})
                                .toArray(new String[0]);
                        Logger.Companion.log(Logger.Screen.SWIPE_CHECKIN, Logger.Source.BOTTOM_CONTINUE_BUTTON, Logger.ActionType.TAP, string, (String[]) Arrays.copyOf(strArr, strArr.length));
                        SoundPool soundPool = mainCheckInActivity.soundPool;
                        if (soundPool != null) {
                            SoundPlayer.play(soundPool, mainCheckInActivity, 2131886087);
                            return unit;
                        }
                    }
                    MiddlewareError middlewareError = middlewareResult.getMiddlewareError();
                    if (middlewareError != null) {
                        String message = middlewareError.getMessage();
                        if (message != null) {
                            Logger.Companion.log(3, "", "Failure: ".concat(message));
                            CheckInPaymentViewModel checkInPaymentViewModel9 = mainCheckInActivity.viewModel;
                            if (checkInPaymentViewModel9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            checkInPaymentViewModel9.setPayer(null, message);
                        }
                    }
                }
                return unit;
            case 2:
                MainCheckInActivity.onCheckInEnded(mainCheckInActivity, (MiddlewareResult) obj);
                return unit;
            case 3:
                MainCheckInActivity.handleChangeTransportResult(mainCheckInActivity, (MiddlewareResult) obj);
                return unit;
            case 4:
                LocationFix locationFix = (LocationFix) obj;
                int stable3 = MainCheckInActivity.DEFAULT_VALUE;
                Logger.Companion.log(4, "STATE", "MainCheckInActivity.onLocationChange(" + locationFix + ")");
                if (locationFix != null) {
                    CheckInPaymentViewModel checkInPaymentViewModel10 = mainCheckInActivity.viewModel;
                    if (checkInPaymentViewModel10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    checkInPaymentViewModel10.location.setValue(locationFix);
                    Logger.Companion.log(4, "BUSINESS", CheckInPaymentViewModel.class.getSimpleName().concat(" startLocationTimeoutTimer"));
                    Job locationJob = checkInPaymentViewModel10.checkInJob;
                    if (locationJob != null) {
                        locationJob.cancel(null);
                    }
                    checkInPaymentViewModel10.checkInJob = BuildersKt.launch(ViewModelKt.getViewModelScope(checkInPaymentViewModel10), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeoutCoroutine(checkInPaymentViewModel10, null, 1));
                }
                return unit;
            default:
                BeaconReading beaconReading = (BeaconReading) obj;
                int stable4 = MainCheckInActivity.DEFAULT_VALUE;
                if (beaconReading != null) {
                    int mode = BeaconSettings.mode;
                    if (CollectionsKt.listOf(new String[]{"debug", "dev"}).contains("release")) {
                        int major = beaconReading.getMajor();
                        Property property = beaconReading.getProperty();
                        Toast.makeText(mainCheckInActivity, "Beacon found: Major=" + major + " (" + (property != null ? property.label : null) + ")", 1).show();
                    }
                    CheckInPaymentViewModel checkInPaymentViewModel11 = mainCheckInActivity.viewModel;
                    if (checkInPaymentViewModel11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    checkInPaymentViewModel11.locationResult.setValue(beaconReading);
                    Logger.Companion.log(4, "BUSINESS", CheckInPaymentViewModel.class.getSimpleName().concat(" startBeaconTimeoutTimer"));
                    Job beaconJob = checkInPaymentViewModel11.summaryJob;
                    if (beaconJob != null) {
                        beaconJob.cancel(null);
                    }
                    checkInPaymentViewModel11.summaryJob = BuildersKt.launch(ViewModelKt.getViewModelScope(checkInPaymentViewModel11), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeoutCoroutine(checkInPaymentViewModel11, null, 0));
                }
                return unit;
        }
    }
}
