// Stand-in for the extrasProducer lambda of androidx.activity's viewModels() (kind 12): the given
// producer's extras when there is one, else the activity's default creation extras.
package extras;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ExtrasProducer implements Function0 {
    public final Function0<?> producer;
    public final ComponentActivity activity;

    public ExtrasProducer(Function0<?> producer, int kind, ComponentActivity activity) {
        this.producer = producer;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (producer != null) {
            Object extras = producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return activity.getDefaultViewModelCreationExtras();
    }
}
