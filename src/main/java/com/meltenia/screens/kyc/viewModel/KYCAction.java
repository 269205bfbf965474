/*
 * Pairs a KYCEvent with an optional payload, so that one LiveData can carry different kinds of
 * result. Observers read the event to know how to treat the value, which stays null when the
 * one-argument constructor is used.
 */
package com.meltenia.screens.kyc.viewModel;

 public class KYCAction<T>
    {
         public T liveActionValue;
        public KYCEvent liveActionEvent;

        public KYCAction(KYCEvent liveActionEvent) {
            this.liveActionEvent = liveActionEvent;
        }

        public KYCAction(T liveActionValue, KYCEvent liveActionEvent) {
            this.liveActionValue = liveActionValue;
            this.liveActionEvent = liveActionEvent;
        }

        public KYCEvent getLiveActionEvent() {
            return liveActionEvent;
        }

        public T getLiveActionValue() {
            return liveActionValue;
        }
    }
