package app.core;

import android.net.sip.SipAudioCall;
import android.net.sip.SipProfile;

/**
 * Logs every SIP call event with the peer and local profile text; a missing profile is passed to
 * the log as null.
 */
public final class SipCallListener extends SipAudioCall.Listener {
    public final SipCallManager owner;

    public SipCallListener(SipCallManager sipCallManager) {
        this.owner = sipCallManager;
    }

    @Override
    public final void onCallBusy(SipAudioCall sipAudioCall) {
        super.onCallBusy(sipAudioCall);
        SipCallManager owner = this.owner;
        SipEventLogger logger = owner.logger;
        String localText = null;
        SipProfile peerProfile;
        String peerText;
        // The call may be null here, so both profiles are looked up only behind null checks.
        if (sipAudioCall != null && (peerProfile = sipAudioCall.getPeerProfile()) != null) {
            peerText = SipCallManager.describe(owner, peerProfile);
        } else {
            peerText = null;
        }
        if (sipAudioCall != null) {
            SipProfile localProfile = sipAudioCall.getLocalProfile();
            if (localProfile != null) {
                localText = SipCallManager.describe(owner, localProfile);
            }
        }
        logger.logSipEvent("onCallBusySip", StringBuilders.concat("peerProfile ", peerText, " localProfile ", localText));
    }

    /**
     * Unlike the other callbacks, this assumes a non-null call and does not call super.
     */
    public final void onCallEnded(SipAudioCall sipAudioCall) {
        SipCallManager owner = this.owner;
        SipEventLogger logger = owner.logger;
        SipProfile peerProfile = sipAudioCall.getPeerProfile();
        String peerText = peerProfile != null ? SipCallManager.describe(owner, peerProfile) : null;
        SipProfile localProfile = sipAudioCall.getLocalProfile();
        logger.logSipEvent("onCallEndedSip",
                StringBuilders.concat("peerProfile ", peerText, " localProfile ", localProfile != null ? SipCallManager.describe(owner, localProfile) : null));
        // The call is closed before it is cleared from the manager, so the manager no longer holds
        // a closed call.
        sipAudioCall.close();
        owner.currentCall = null;
    }

    @Override
    public final void onCallEstablished(SipAudioCall sipAudioCall) {
        super.onCallEstablished(sipAudioCall);
        SipCallManager owner = this.owner;
        SipEventLogger logger = owner.logger;
        SipProfile peerProfile = sipAudioCall.getPeerProfile();
        String peerText = peerProfile != null ? SipCallManager.describe(owner, peerProfile) : null;
        SipProfile localProfile = sipAudioCall.getLocalProfile();
        logger.logSipEvent("onCallEstablishedSip",
                StringBuilders.concat("peerProfile ", peerText, " localProfile ", localProfile != null ? SipCallManager.describe(owner, localProfile) : null));
        // Audio starts only after the event is logged, so the log entry appears even if startAudio
        // throws.
        sipAudioCall.startAudio();
    }

    @Override
    public final void onCallHeld(SipAudioCall sipAudioCall) {
        super.onCallHeld(sipAudioCall);
        SipCallManager owner = this.owner;
        SipEventLogger logger = owner.logger;
        String localText = null;
        SipProfile peerProfile;
        String peerText;
        if (sipAudioCall != null && (peerProfile = sipAudioCall.getPeerProfile()) != null) {
            peerText = SipCallManager.describe(owner, peerProfile);
        } else {
            peerText = null;
        }
        if (sipAudioCall != null) {
            SipProfile localProfile = sipAudioCall.getLocalProfile();
            if (localProfile != null) {
                localText = SipCallManager.describe(owner, localProfile);
            }
        }
        logger.logSipEvent("onCallHeldSip", StringBuilders.concat("peerProfile ", peerText, " localProfile ", localText));
    }

    @Override
    public final void onCalling(SipAudioCall sipAudioCall) {
        super.onCalling(sipAudioCall);
        SipCallManager owner = this.owner;
        SipEventLogger logger = owner.logger;
        String localText = null;
        SipProfile peerProfile;
        String peerText;
        if (sipAudioCall != null && (peerProfile = sipAudioCall.getPeerProfile()) != null) {
            peerText = SipCallManager.describe(owner, peerProfile);
        } else {
            peerText = null;
        }
        if (sipAudioCall != null) {
            SipProfile localProfile = sipAudioCall.getLocalProfile();
            if (localProfile != null) {
                localText = SipCallManager.describe(owner, localProfile);
            }
        }
        logger.logSipEvent("onCallingSip", StringBuilders.concat("peerProfile ", peerText, " localProfile ", localText));
    }

    @Override
    public final void onChanged(SipAudioCall sipAudioCall) {
        super.onChanged(sipAudioCall);
        SipCallManager owner = this.owner;
        SipEventLogger logger = owner.logger;
        String localText = null;
        SipProfile peerProfile;
        String peerText;
        if (sipAudioCall != null && (peerProfile = sipAudioCall.getPeerProfile()) != null) {
            peerText = SipCallManager.describe(owner, peerProfile);
        } else {
            peerText = null;
        }
        if (sipAudioCall != null) {
            SipProfile localProfile = sipAudioCall.getLocalProfile();
            if (localProfile != null) {
                localText = SipCallManager.describe(owner, localProfile);
            }
        }
        logger.logSipEvent("onChangedSip", StringBuilders.concat("peerProfile ", peerText, " localProfile ", localText));
    }

    @Override
    public final void onError(SipAudioCall call, int code, String errorMessage) {
        SipCallManager owner = this.owner;
        SipEventLogger logger = owner.logger;
        String localText = null;
        SipProfile peerProfile;
        String peerText;
        if (call != null && (peerProfile = call.getPeerProfile()) != null) {
            peerText = SipCallManager.describe(owner, peerProfile);
        } else {
            peerText = null;
        }
        if (call != null) {
            SipProfile localProfile = call.getLocalProfile();
            if (localProfile != null) {
                localText = SipCallManager.describe(owner, localProfile);
            }
        }
        logger.logSipEvent("onCallErrorSip",
                StringFormatter.join(ResourceKeyMapper.format(code, "errorCode ", ", errorMessage ", errorMessage, " peerProfile "), peerText, "  localProfile ", localText));
        super.onError(call, code, errorMessage);
    }

    @Override
    public final void onReadyToCall(SipAudioCall sipAudioCall) {
        super.onReadyToCall(sipAudioCall);
        SipCallManager owner = this.owner;
        SipEventLogger logger = owner.logger;
        String localText = null;
        SipProfile peerProfile;
        String peerText;
        if (sipAudioCall != null && (peerProfile = sipAudioCall.getPeerProfile()) != null) {
            peerText = SipCallManager.describe(owner, peerProfile);
        } else {
            peerText = null;
        }
        if (sipAudioCall != null) {
            SipProfile localProfile = sipAudioCall.getLocalProfile();
            if (localProfile != null) {
                localText = SipCallManager.describe(owner, localProfile);
            }
        }
        logger.logSipEvent("onReadyToCallSip", StringBuilders.concat("peerProfile ", peerText, " localProfile ", localText));
    }

    @Override
    public final void onRinging(SipAudioCall sipAudioCall, SipProfile sipProfile) {
        super.onRinging(sipAudioCall, sipProfile);
        SipCallManager owner = this.owner;
        SipEventLogger logger = owner.logger;
        String localText = null;
        SipProfile peerProfile;
        String peerText;
        if (sipAudioCall != null && (peerProfile = sipAudioCall.getPeerProfile()) != null) {
            peerText = SipCallManager.describe(owner, peerProfile);
        } else {
            peerText = null;
        }
        if (sipAudioCall != null) {
            SipProfile localProfile = sipAudioCall.getLocalProfile();
            if (localProfile != null) {
                localText = SipCallManager.describe(owner, localProfile);
            }
        }
        logger.logSipEvent("onRingingSip", StringBuilders.concat("peerProfile ", peerText, " localProfile ", localText));
    }

    @Override
    public final void onRingingBack(SipAudioCall sipAudioCall) {
        super.onRingingBack(sipAudioCall);
        SipCallManager owner = this.owner;
        SipEventLogger logger = owner.logger;
        String localText = null;
        SipProfile peerProfile;
        String peerText;
        if (sipAudioCall != null && (peerProfile = sipAudioCall.getPeerProfile()) != null) {
            peerText = SipCallManager.describe(owner, peerProfile);
        } else {
            peerText = null;
        }
        if (sipAudioCall != null) {
            SipProfile localProfile = sipAudioCall.getLocalProfile();
            if (localProfile != null) {
                localText = SipCallManager.describe(owner, localProfile);
            }
        }
        logger.logSipEvent("onRingingBackSip", StringBuilders.concat("peerProfile ", peerText, " localProfile ", localText));
    }
}
