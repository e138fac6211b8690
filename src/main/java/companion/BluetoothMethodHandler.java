/*
 * Answers method-channel calls for MainActivity; the constructor's variant decides which calls an
 * instance serves. Variant 0 serves only pickBluetoothPrinter; any other value serves printBytes
 * and bondedDevices; every other method name gets notImplemented. Picking a printer stores the
 * caller's result in activity.pendingPrinterResult and starts a CompanionDeviceManager
 * association, whose AssociationCallback launches the chooser or reports failure. Printing hands
 * the address and bytes to a PrintRunnable on a new thread. Listing bonded devices replies at once
 * with a list of name/address maps.
 */
package companion;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.companion.AssociationRequest;
import android.companion.CompanionDeviceManager;
import android.companion.DeviceFilter;
import android.os.Build;

import channel.ChannelCall;
import channel.ChannelResult;

import com.haccp.haccp.MainActivity;

import handlers.MethodCallHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import runnables.PrintRunnable;

// pickBluetoothPrinter + printBytes + bondedDevices
public final class BluetoothMethodHandler implements MethodCallHandler {
    /**
     * Chooses the call set in onMethodCall: 0 for printer picking, any other value for printing
     * and bonded devices.
     */
    public final int variant;
    public final MainActivity activity;

    public BluetoothMethodHandler(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final void onMethodCall(ChannelCall call, ChannelResult result) {
        switch (variant) {
            case 0: {
                String str = (String) call.method;
                if (str.equals("pickBluetoothPrinter")) {
                    // CompanionDeviceManager exists only from API 26, so older devices get an
                    // "unsupported" error instead.
                    if (Build.VERSION.SDK_INT < 26) {
                        activity.getClass();
                        result.error("unsupported", "Android 8+ requis", null);
                    } else if (activity.pendingPrinterResult != null) {
                        result.error("busy", "Une recherche est déjà en cours", null);
                    } else {
                        CompanionDeviceManager cdm = activity.getSystemService(CompanionDeviceManager.class);
                        if (cdm == null) {
                            result.error("unsupported", "CompanionDeviceManager indisponible", null);
                        } else {
                            // Builds a request with one Bluetooth filter that sets no criteria,
                            // and turns single-device mode off so the system chooser can list
                            // several devices.
                            AssociationRequest request = CompatApi.allowMultipleDevices(CompatApi.createAssociationRequestBuilder().addDeviceFilter((DeviceFilter<?>) CompatApi.createBluetoothDeviceFilterBuilder().build())).build();
                            request.getClass();
                            // The result is stored before associate runs so the callback can still
                            // reach it later; this branch itself sends no reply.
                            activity.pendingPrinterResult = result;
                            AssociationCallback callback = new AssociationCallback(activity);
                            CompatApi.associateDevice(cdm, request, callback);
                        }
                    }
                } else {
                    result.notImplemented();
                }
                return;
            }
            default: {
                String str = (String) call.method;
                if (str.equals("printBytes")) {
                    String address = call.argument("address");
                    byte[] bytes = call.argument("bytes");
                    // A missing or blank address, or missing bytes, is rejected before any thread
                    // is created.
                    if (address == null || StringsKt.isBlank(address) || bytes == null) {
                        result.error("bad_args", "address/bytes manquants", null);
                    } else {
                        activity.getClass();
                        // The print work runs off the calling thread; PrintRunnable receives the
                        // result object to answer with.
                        Thread thread = new Thread(new PrintRunnable(activity, result, address, bytes, 4));
                        thread.start();
                    }
                } else if (str.equals("bondedDevices")) {
                    activity.getClass();
                    try {
                        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                        List<Map<String, String>> resultList;
                        // A missing adapter yields a null set, which produces an empty list rather
                        // than an error.
                        Set<BluetoothDevice> bonded = adapter != null ? adapter.getBondedDevices() : null;
                        if (bonded == null) {
                            resultList = CollectionsKt.emptyList();
                        } else {
                            // Pre-sizes the list to the bonded set's size; collectionSizeOrDefault
                            // uses 10 only when its argument is not a Collection.
                            ArrayList<Map<String, String>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bonded, 10));
                            for (BluetoothDevice device : bonded) {
                                String name;
                                // A SecurityException on getName is absorbed for that one device,
                                // so it still appears with name "" and its address instead of
                                // failing the whole list.
                                try {
                                    name = device.getName();
                                } catch (SecurityException e) {
                                    name = null;
                                }
                                if (name == null) name = "";
                                String address = device.getAddress();
                                Pair<String, String> nameEntry = new Pair<>("name", name);
                                Pair<String, String> addrEntry = new Pair<>("address", address);
                                Map<String, String> obj = new HashMap<>(MapsKt.mapCapacity(2));
                                MapsKt.putAll(obj, new Pair[] {nameEntry, addrEntry});
                                list.add(obj);
                            }
                            resultList = list;
                        }
                        result.success(resultList);
                    } catch (SecurityException e2) {
                        result.error("permission", "Permission Bluetooth manquante", null);
                    } catch (Exception e3) {
                        String msg = e3.getMessage();
                        if (msg == null) msg = "Liste indisponible";
                        result.error("bonded_failed", msg, null);
                    }
                } else {
                    result.notImplemented();
                }
                return;
            }
        }
    }
}
