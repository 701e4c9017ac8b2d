/*
 * Groups fourteen two-argument function bodies into one Lambda class, and each shared static
 * instance fixes kind and so picks which branch of invoke runs. The branches fail a pending
 * data-store update when its scope ends, save a navigation controller's state into a Bundle, draw
 * three toolbar icons in Compose, and act as fold steps for coroutine contexts and simple values.
 * invoke routes by kind, sending the icon kinds to renderContent and the context kinds to
 * combineContext, which switch on kind again. Each instance holds nothing but its kind.
 */
package app.kiosk;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import com.motorola.mdm.kiosk.prod.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.CompositionLocalKey;
import app.compose.PathBuilder;
import app.coroutine.CombinedContext;
import app.coroutine.ContinuationInterceptor;
import app.coroutine.CoroutineContext;
import app.coroutine.CoroutineContextElement;
import app.coroutine.CoroutineContextKey;
import app.coroutine.EmptyCoroutineContext;
import app.graphics.ColorValues;
import app.graphics.SolidBrush;
import app.internal.IconProvider;
import app.job.CompletionImpl;
import app.job.FailedState;
import app.job.JobBase;
import app.material.IconView;
import app.material.ThemeColors;
import app.material.ThemeLocals;
import app.navigation.BackStackEntry;
import app.navigation.BackStackEntryState;
import app.navigation.NavControllerBase;
import app.navigation.NavControllerImpl;
import app.navigation.Navigator;
import app.ui.EmptyModifier;
import app.ui.UiModifier;
import app.vector.CloseNode;
import app.vector.HorizontalToNode;
import app.vector.ReflectiveCurveNode;
import app.vector.RelativeHorizontalToNode;
import app.vector.RelativeReflectiveCurveNode;
import app.vector.VectorImage;
import app.vector.VectorImageBuilder;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.support.ComposeSupport;
import runtime.support.Preconditions;

public final class NavigationLambdas extends Lambda implements Function2 {

    /**
     * Each instance is created once here, and the numbers passed must match the case labels in
     * invoke, renderContent and combineContext; renumbering one side alone would send calls to the
     * wrong body.
     */
    public static final NavigationLambdas cancelDataStoreScope = new NavigationLambdas(0);
    public static final NavigationLambdas saveNavigatorState = new NavigationLambdas(1);
    public static final NavigationLambdas backButtonContent = new NavigationLambdas(2);
    public static final NavigationLambdas previousPageLabel = new NavigationLambdas(3);
    public static final NavigationLambdas settingsSuggestIcon = new NavigationLambdas(4);
    public static final NavigationLambdas joinLabels = new NavigationLambdas(5);
    public static final NavigationLambdas combineContextFirst = new NavigationLambdas(6);
    public static final NavigationLambdas combineContextSecond = new NavigationLambdas(7);
    public static final NavigationLambdas returnBoolean = new NavigationLambdas(8);
    public static final NavigationLambdas compareValues = new NavigationLambdas(9);
    public static final NavigationLambdas incrementInt = new NavigationLambdas(10);
    public static final NavigationLambdas identityValue = new NavigationLambdas(11);
    public static final NavigationLambdas consumeValue = new NavigationLambdas(12);
    public static final NavigationLambdas defaultValue = new NavigationLambdas(13);

    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;

    /**
     * The 2 given to the superclass is the arity, which matches the two parameters of invoke.
     */
    public NavigationLambdas(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Both arguments arrive as Object, and the branches that use them cast them to their own
     * types, so passing the wrong type to an instance throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Fails the waiting caller of an update message. Other message types are ignored, and
            // a null cause is replaced by a CancellationException so the completion always carries
            // an error.
            case 0: {
                StoreMessage message = (StoreMessage) first;
                Throwable error = (Throwable) second;
                Preconditions.checkNotNullParameter(message, "msg");
                if (message instanceof UpdateMessage) {
                    UpdateMessage update = (UpdateMessage) message;
                    if (error == null) {
                        error = new CancellationException("DataStore scope was cancelled before updateData could complete");
                    }
                    // makeCompleting with a FailedState moves the update's completion into a
                    // failed state, and whoever waits on it gets this error as the failure.
                    JobBase completion = (CompletionImpl) update.completion;
                    completion.getClass();
                    completion.makeCompleting(new FailedState(error, false));
                }
                return unit;
            }
            // Builds the saved-state Bundle of a navigation controller from its navigators, back
            // queue, back-stack ids, saved back-stack states and deep-link flag, each under its
            // own key. Null is returned when none of these has anything to save.
            case 1: {
                NavControllerBase controller = (NavControllerImpl) second;
                controller.getClass();
                ArrayList<String> navigatorNames = new ArrayList<>();
                Bundle navigatorState = new Bundle();
                LinkedHashMap navigators = controller.navigatorProvider.navigators;
                Preconditions.checkNotNullParameter(navigators, "<this>");
                // The map iterated below is picked by size: the empty map for 0 entries, a
                // singleton of the one entry for 1, or MapsKt.toMap for 2 or more.
                int size = navigators.size();
                Map navigatorMap;
                if (size != 0) {
                    if (size != 1) {
                        navigatorMap = MapsKt.toMap(navigators);
                    } else {
                        Map.Entry single = (Map.Entry) navigators.entrySet().iterator().next();
                        navigatorMap = Collections.singletonMap(single.getKey(), single.getValue());
                        Preconditions.checkNotNullExpressionValue(navigatorMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
                    }
                } else {
                    navigatorMap = MapsKt.emptyMap();
                }
                for (Map.Entry entry : (Set<Map.Entry>) navigatorMap.entrySet()) {
                    Navigator navigator = (Navigator) entry.getValue();
                    navigator.getClass();
                }
                Bundle state = null;
                // The names list and the outer bundle are created together, so when the list is
                // empty, state stays null and later sections create it only when they need it.
                if (!navigatorNames.isEmpty()) {
                    Bundle created = new Bundle();
                    navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames);
                    created.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                    state = created;
                }
                ArrayDeque backQueue = controller.backQueue;
                if (!backQueue.isEmpty()) {
                    // Each later section repeats this lazy creation, so the first non-empty
                    // section allocates the Bundle and the rest add to it.
                    if (state == null) {
                        state = new Bundle();
                    }
                    // The array is sized from backQueue.size() and filled in iterator order, so the
                    // saved order matches the queue order.
                    Parcelable[] entries = new Parcelable[backQueue.size()];
                    int index = 0;
                    Iterator iterator = backQueue.iterator();
                    while (iterator.hasNext()) {
                        // Each entry is wrapped in a BackStackEntryState, the Parcelable form that
                        // goes into the array.
                        BackStackEntry backStackEntry = (BackStackEntry) iterator.next();
                        entries[index] = new BackStackEntryState(backStackEntry);
                        index++;
                    }
                    state.putParcelableArray("android-support-nav:controller:backStack", entries);
                }
                LinkedHashMap backStackMap = controller.backStackMap;
                if (!backStackMap.isEmpty()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    // The map is split into two parallel lists in its insertion order, so
                    // destinationIds[i] and backStackIds.get(i) describe the same pair; for
                    // example, {5→"x", 9→"y"} yields [5, 9] and ["x", "y"].
                    int[] destinationIds = new int[backStackMap.size()];
                    ArrayList<String> backStackIds = new ArrayList<>();
                    int index = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                        int destinationId = ((Number) entry.getKey()).intValue();
                        String backStackId = (String) entry.getValue();
                        destinationIds[index] = destinationId;
                        backStackIds.add(backStackId);
                        index++;
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                    state.putStringArrayList("android-support-nav:controller:backStackIds", backStackIds);
                }
                LinkedHashMap backStackStates = controller.backStackStates;
                if (!backStackStates.isEmpty()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    // Each state id gets its own array key, made by appending the id to the
                    // prefix, so id "abc" goes under
                    // "android-support-nav:controller:backStackStates:abc". The ids themselves are
                    // listed under the prefix without the colon, so that list names every per-id
                    // key written.
                    ArrayList<String> stateIds = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String stateId = (String) entry.getKey();
                        ArrayDeque states = (ArrayDeque) entry.getValue();
                        stateIds.add(stateId);
                        Parcelable[] savedStates = new Parcelable[states.size()];
                        int index = 0;
                        for (Object item : states) {
                            int next = index + 1;
                            // index turns negative only if the counter wraps past
                            // Integer.MAX_VALUE, and that case is reported through
                            // throwIndexOverflow.
                            if (index < 0) {
                                Preconditions.throwIndexOverflow();
                                throw null;
                            }
                            savedStates[index] = (BackStackEntryState) item;
                            index = next;
                        }
                        state.putParcelableArray("android-support-nav:controller:backStackStates:" + stateId, savedStates);
                    }
                    state.putStringArrayList("android-support-nav:controller:backStackStates", stateIds);
                }
                // The flag is written only when it is true, so a false flag adds no key and, if
                // nothing else was saved, leaves state null.
                if (controller.deepLinkHandled) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled);
                }
                return state;
            }
            // The three icon kinds receive the composer and the change bitmask, and they always
            // return Unit.
            case 2:
            case 3:
            case 4:
                renderContent((Composer) first, ((Number) second).intValue());
                return unit;
            // Fold step that joins context elements into text. An empty accumulator takes the
            // first element's string alone, and later elements are added after ", ", so folding A
            // and then B from "" gives "A" and then "A, B".
            case 5: {
                String acc = (String) first;
                CoroutineContextElement element = (CoroutineContextElement) second;
                Preconditions.checkNotNullParameter(acc, "acc");
                Preconditions.checkNotNullParameter(element, "element");
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            }
            // Kinds 6 and 7 both go through combineContext, but only kind 6 reorders the
            // interceptor; kind 7 falls to the default there and returns acc.plus(element).
            case 6: {
                CoroutineContext acc = (CoroutineContext) first;
                return combineContext((CoroutineContextElement) second, acc);
            }
            case 7: {
                CoroutineContext acc = (CoroutineContext) first;
                return combineContext((CoroutineContextElement) second, acc);
            }
            // Returns the first argument unchanged as a Boolean; unboxing a null first argument
            // throws NullPointerException.
            case 8: {
                boolean value = (Boolean) first;
                return value;
            }
            case 9:
                return Preconditions.areEqual(first, second);
            // Counts fold steps and ignores the second argument, so 2 becomes 3; at
            // Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
            case 10: {
                int count = ((Number) first).intValue();
                return count + 1;
            }
            case 11: {
                // Kinds 11 and 13 both return the first argument and ignore the second; 13 reaches
                // it through default, as would any kind not listed.
                return first;
            }
            // first is dropped, and the fold value becomes null.
            case 12: {
                return null;
            }
            default: {
                return first;
            }
        }
    }

    /**
     * Adds one element to a context for the fold in invoke. For kind 6, the element's key is first
     * removed from acc, so the element replaces any existing element with the same key, and when
     * acc held only that key the element is returned alone. Every other kind delegates to
     * acc.plus.
     */
    public final CoroutineContext combineContext(CoroutineContextElement element, CoroutineContext acc) {
        CombinedContext combined;
        switch (kind) {
            case 6: {
                Preconditions.checkNotNullParameter(acc, "acc");
                Preconditions.checkNotNullParameter(element, "element");
                CoroutineContext remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining == empty) {
                    return element;
                }
                // Keep the interceptor last so it is found quickly.
                CoroutineContextKey interceptorKey = ContinuationInterceptor.KEY;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                if (interceptor == null) {
                    // Without an interceptor, the element is simply paired with what remains.
                    return new CombinedContext(element, remaining);
                }
                // Worked case: acc holds A and interceptor I, and the element is B. remaining is
                // still A and I, taking out the interceptor leaves rest = A, and the result nests
                // as CombinedContext(I, CombinedContext(B, A)). If rest had been empty, the result
                // would be CombinedContext(I, B).
                CoroutineContext rest = remaining.minusKey(interceptorKey);
                if (rest == empty) {
                    return new CombinedContext(interceptor, element);
                }
                combined = new CombinedContext(element, rest);
                return new CombinedContext(interceptor, combined);
            }
            default:
                return acc.plus(element);
        }
    }

    /**
     * Draws one of three icons, picked by kind. Kind 2 is a back arrow described as "Back" and
     * mirrored for right-to-left locales. Kind 3 is the back arrow labelled by the previous_page
     * string resource. Kind 4, the default branch, is a settings icon of size 40 tinted from a
     * colour resource. Each one returns early through skipToGroupEnd when the change mask and the
     * composer allow skipping.
     */
    public final void renderContent(Composer composer, int changed) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (kind) {
            case 2: {
                // Skip when nothing changed since the last composition.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Locale locale = Locale.getDefault();
                Preconditions.checkNotNullExpressionValue(locale, "getDefault(...)");
                // Mirror the arrow for right-to-left layouts.
                float scaleX = TextUtils.getLayoutDirectionFromLocale(locale) == 1 ? -1.0f : 1.0f;
                UiModifier iconModifier = modifier;
                // Only a mirrored scale wraps the modifier in a graphics layer. A right-to-left
                // locale makes getLayoutDirectionFromLocale return 1, so scaleX is -1 and the icon
                // is flipped, while a left-to-right locale keeps the plain EmptyModifier.
                if (!(scaleX == 1.0f)) {
                    iconModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, scaleX, 1.0f, 0.0f, null, false, 131068);
                }
                VectorImage backIcon = IconProvider.backIcon();
                CompositionLocalKey colorsLocal = ThemeLocals.colors;
                // The icon colour is read from the colors composition local, so the arrow follows
                // the theme rather than a fixed colour.
                IconView.icon(backIcon, "Back", iconModifier, ((ThemeColors) ((ComposerImpl) composer).consume(colorsLocal)).iconColor(), composer, 48, 0);
                return;
            }
            case 3: {
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                VectorImage backIcon = IconProvider.backIcon();
                // The content description comes from the previous_page string resource, and no
                // modifier is passed here.
                String label = Preconditions.stringResource(R.string.previous_page, composer);
                CompositionLocalKey colorsLocal = ThemeLocals.colors;
                IconView.icon(backIcon, label, null, ((ThemeColors) ((ComposerImpl) composer).consume(colorsLocal)).iconColor(), composer, 0, 4);
                return;
            }
            default: {
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                UiModifier sizeModifier = SizeKt.size(modifier, 40);
                // Build the icon once and cache it.
                VectorImage icon = ComposeSupport.settingsSuggestIcon;
                // The cache lives in a static field shared by every composition, so the path below
                // is built only by a call that finds the field null, and later calls reuse the
                // built VectorImage.
                if (icon == null) {
                    VectorImageBuilder builder = new VectorImageBuilder("Rounded.SettingsSuggest", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidBrush fill = new SolidBrush(ColorValues.defaultFill);
                    PathBuilder path = new PathBuilder(0);
                    path.moveTo(18.04f, 7.99f);
                    path.lineToRelative(-0.63f, -1.4f);
                    path.lineToRelative(-1.4f, -0.63f);
                    path.curveToRelative(-0.39f, -0.18f, -0.39f, -0.73f, 0.0f, -0.91f);
                    path.lineToRelative(1.4f, -0.63f);
                    path.lineToRelative(0.63f, -1.4f);
                    path.curveToRelative(0.18f, -0.39f, 0.73f, -0.39f, 0.91f, 0.0f);
                    path.lineToRelative(0.63f, 1.4f);
                    path.lineToRelative(1.4f, 0.63f);
                    path.curveToRelative(0.39f, 0.18f, 0.39f, 0.73f, 0.0f, 0.91f);
                    path.lineToRelative(-1.4f, 0.63f);
                    path.lineToRelative(-0.63f, 1.4f);
                    path.curveTo(18.78f, 8.38f, 18.22f, 8.38f, 18.04f, 7.99f);
                    CloseNode close = CloseNode.INSTANCE;
                    // nodes is the PathBuilder's own list, so nodes added directly to it land in
                    // order between the builder's moveTo, line and curve calls; moving one of
                    // these adds changes the drawn shape.
                    List nodes = path.nodes;
                    nodes.add(close);
                    // Each of the four subpaths starts with moveTo and ends with the shared
                    // CloseNode before the next one begins.
                    path.moveTo(21.28f, 12.72f);
                    path.lineTo(20.96f, 12.0f);
                    path.curveToRelative(-0.18f, -0.39f, -0.73f, -0.39f, -0.91f, 0.0f);
                    path.lineToRelative(-0.32f, 0.72f);
                    path.lineTo(19.0f, 13.04f);
                    path.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f);
                    path.lineToRelative(0.72f, 0.32f);
                    path.lineTo(20.04f, 15.0f);
                    path.curveToRelative(0.18f, 0.39f, 0.73f, 0.39f, 0.91f, 0.0f);
                    path.lineToRelative(0.32f, -0.72f);
                    path.lineTo(22.0f, 13.96f);
                    path.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f);
                    path.lineTo(21.28f, 12.72f);
                    nodes.add(close);
                    path.moveTo(16.24f, 14.37f);
                    path.lineToRelative(1.23f, 0.93f);
                    path.curveToRelative(0.4f, 0.3f, 0.51f, 0.86f, 0.26f, 1.3f);
                    path.lineToRelative(-1.62f, 2.8f);
                    path.curveToRelative(-0.25f, 0.44f, -0.79f, 0.62f, -1.25f, 0.42f);
                    path.lineToRelative(-1.43f, -0.6f);
                    path.curveToRelative(-0.2f, 0.13f, -0.42f, 0.26f, -0.64f, 0.37f);
                    path.lineToRelative(-0.19f, 1.54f);
                    path.curveToRelative(-0.06f, 0.5f, -0.49f, 0.88f, -0.99f, 0.88f);
                    nodes.add(new HorizontalToNode(8.38f));
                    path.curveToRelative(-0.5f, 0.0f, -0.93f, -0.38f, -0.99f, -0.88f);
                    path.lineTo(7.2f, 19.59f);
                    path.curveToRelative(-0.22f, -0.11f, -0.43f, -0.23f, -0.64f, -0.37f);
                    path.lineToRelative(-1.43f, 0.6f);
                    path.curveToRelative(-0.46f, 0.2f, -1.0f, 0.02f, -1.25f, -0.42f);
                    path.lineToRelative(-1.62f, -2.8f);
                    path.curveToRelative(-0.25f, -0.44f, -0.14f, -0.99f, 0.26f, -1.3f);
                    path.lineToRelative(1.23f, -0.93f);
                    path.curveTo(3.75f, 14.25f, 3.75f, 14.12f, 3.75f, 14.0f);
                    nodes.add(new RelativeReflectiveCurveNode(0.0f, -0.25f, 0.01f, -0.37f));
                    path.lineTo(2.53f, 12.7f);
                    path.curveToRelative(-0.4f, -0.3f, -0.51f, -0.86f, -0.26f, -1.3f);
                    path.lineToRelative(1.62f, -2.8f);
                    path.curveToRelative(0.25f, -0.44f, 0.79f, -0.62f, 1.25f, -0.42f);
                    path.lineToRelative(1.43f, 0.6f);
                    path.curveToRelative(0.2f, -0.13f, 0.42f, -0.26f, 0.64f, -0.37f);
                    path.lineToRelative(0.19f, -1.54f);
                    path.curveTo(7.45f, 6.38f, 7.88f, 6.0f, 8.38f, 6.0f);
                    nodes.add(new RelativeHorizontalToNode(3.23f));
                    path.curveToRelative(0.5f, 0.0f, 0.93f, 0.38f, 0.99f, 0.88f);
                    path.lineToRelative(0.19f, 1.54f);
                    path.curveToRelative(0.22f, 0.11f, 0.43f, 0.23f, 0.64f, 0.37f);
                    path.lineToRelative(1.43f, -0.6f);
                    path.curveToRelative(0.46f, -0.2f, 1.0f, -0.02f, 1.25f, 0.42f);
                    path.lineToRelative(1.62f, 2.8f);
                    path.curveToRelative(0.25f, 0.44f, 0.14f, 0.99f, -0.26f, 1.3f);
                    path.lineToRelative(-1.23f, 0.93f);
                    path.curveToRelative(0.01f, 0.12f, 0.01f, 0.24f, 0.01f, 0.37f);
                    nodes.add(new ReflectiveCurveNode(16.25f, 14.25f, 16.24f, 14.37f));
                    nodes.add(close);
                    path.moveTo(13.0f, 14.0f);
                    path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    nodes.add(new RelativeReflectiveCurveNode(-3.0f, 1.34f, -3.0f, 3.0f));
                    nodes.add(new RelativeReflectiveCurveNode(1.34f, 3.0f, 3.0f, 3.0f));
                    nodes.add(new ReflectiveCurveNode(13.0f, 15.66f, 13.0f, 14.0f));
                    nodes.add(close);
                    // addPath receives the whole node list with one solid brush, so all four
                    // subpaths become a single path filled with the default fill colour.
                    VectorImageBuilder.addPath(builder, nodes, fill);
                    icon = builder.build();
                    ComposeSupport.settingsSuggestIcon = icon;
                }
                CompositionLocalKey colorsLocal = ThemeLocals.colors;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Preconditions.checkNotNullParameter((ThemeColors) composerImpl.consume(colorsLocal), "<this>");
                // The colour lookup sits in a replaceable group with a fixed key, and endGroup
                // must follow startReplaceableGroup so that the composer's group nesting stays
                // balanced.
                composerImpl.startReplaceableGroup(-233942769);
                long tint = Preconditions.colorResource(R.color.onFloatingMenuBackground, composerImpl);
                composerImpl.endGroup(false);
                // The icon has no content description and takes its size from the modifier built
                // above; its tint is the resource colour, not the theme colours read just before.
                IconView.icon(icon, null, sizeModifier, tint, composer, 432, 0);
                return;
            }
        }
    }
}
