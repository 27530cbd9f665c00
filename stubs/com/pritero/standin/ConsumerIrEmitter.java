// Stand-in for the phone's IR emitter: the framework's consumer_ir service (IConsumerIrService),
// which Robolectric does not publish. It records every transmit with its frequency and pattern.
// Publish it with ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, it).
package com.pritero.standin;

import android.hardware.IConsumerIrService;
import android.os.PermissionEnforcer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ConsumerIrEmitter extends IConsumerIrService.Stub {

    public static final class Transmit {
        public final String packageName;
        public final int frequency;
        public final int[] pattern;

        Transmit(String packageName, int frequency, int[] pattern) {
            this.packageName = packageName;
            this.frequency = frequency;
            this.pattern = pattern;
        }

        @Override
        public String toString() {
            return frequency + "Hz " + Arrays.toString(pattern);
        }
    }

    private final List<Transmit> transmits = new ArrayList<>();
    private final int[] carrierRanges;

    /** carrierRanges: pairs of min/max frequencies in Hz, as the HAL reports them. */
    public ConsumerIrEmitter(int... carrierRanges) {
        super(new PermissionEnforcer() {});
        this.carrierRanges = carrierRanges.length == 0 ? new int[] {30000, 60000} : carrierRanges;
    }

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    @Override
    public synchronized void transmit(String packageName, int carrierFrequency, int[] pattern) {
        // The real service rejects a pattern with a non-positive duration or a carrier out of range.
        for (int duration : pattern) {
            if (duration <= 0) throw new IllegalArgumentException("Non-positive IR slice");
        }
        boolean inRange = false;
        for (int i = 0; i + 1 < carrierRanges.length; i += 2) {
            inRange |= carrierFrequency >= carrierRanges[i] && carrierFrequency <= carrierRanges[i + 1];
        }
        if (!inRange) throw new IllegalArgumentException("Carrier frequency out of range: " + carrierFrequency);
        transmits.add(new Transmit(packageName, carrierFrequency, pattern.clone()));
    }

    @Override
    public int[] getCarrierFrequencies() {
        return carrierRanges.clone();
    }

    public synchronized List<Transmit> getTransmits() {
        return new ArrayList<>(transmits);
    }

    public synchronized void clear() {
        transmits.clear();
    }
}
