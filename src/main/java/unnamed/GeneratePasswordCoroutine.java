/*
 * Suspend block whose work depends on variant. Variant 0 builds a random password for a
 * GeneratePasswordFragment. It optionally rebuilds the fragment's character pool from its
 * switches, then picks inner space positions if requested. Every other position is filled by a
 * SecureRandom draw from the pool, and the String is returned. Variant 1 passes a Boolean, with
 * the stored Context, to ComponentHelper.setComponentEnabled for RescheduleReceiver. In both
 * variants, invoke builds a fresh instance through create and runs its invokeSuspend directly, so
 * the pool and filtered-set caches written to the fragment are the only state kept between runs.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import com.iyps.fragments.main.GeneratePasswordFragment;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class GeneratePasswordCoroutine extends SuspendLambda implements Function2 {
    // 0: builds a password for the fragment, 1: enables or disables RescheduleReceiver
    public final int variant;
    /**
     * For variant 0, this says whether to rebuild the pool. For variant 1, it is the value passed
     * on. create copies it or sets it from the argument.
     */
    public boolean flag;
    /**
     * Holds the fragment for variant 0 and the Context for variant 1. invokeSuspend casts by
     * variant, so a mismatch fails with ClassCastException.
     */
    public final Object target;

    /**
     * Variant 0 constructor. When rebuildPool is true the character pool is rebuilt from the
     * switches; when it is false the fragment's last pool is reused.
     */
    public GeneratePasswordCoroutine(Continuation continuation, GeneratePasswordFragment generatePasswordFragment, boolean rebuildPool) {
        // Arity 2 matches the two arguments of invoke: the input and the completion.
        super(2, continuation);
        this.variant = 0;
        this.flag = rebuildPool;
        this.target = generatePasswordFragment;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) input;
                // This runs a fresh copy built by create, so this instance is left untouched, and
                // the block's String result is passed back.
                return ((GeneratePasswordCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Boolean enabled = (Boolean) input;
                ((GeneratePasswordCoroutine) create((Continuation) completion, enabled)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.variant) {
            case 0:
                // The copy keeps the same fragment and rebuild flag; the scope value is not used.
                return new GeneratePasswordCoroutine(continuation, (GeneratePasswordFragment) this.target, this.flag);
            default: {
                GeneratePasswordCoroutine coroutine = new GeneratePasswordCoroutine((Context) this.target, continuation);
                // Unboxing happens here, so a null Boolean input throws NullPointerException.
                coroutine.flag = (Boolean) value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                GeneratePasswordFragment fragment = (GeneratePasswordFragment) this.target;
                Lazy<SecureRandom> lazy = fragment.secureRandom;
                // Rethrows when the resumed result carries a failure, before any switch is read.
                ResultKt.throwOnFailure(result);
                if (this.flag) {
                    // Filled in the order uppercase, lowercase, digits, specials. Each entry is
                    // one equally likely pick at the draw below.
                    ArrayList<Character> pool = new ArrayList<>(10);
                    CompoundButton uppercaseSwitch = fragment.uppercaseSwitch;
                    if (uppercaseSwitch == null) {
                        // An unset switch field throws UninitializedPropertyAccessException naming
                        // it. The throw null after it never runs, and the same pattern repeats for
                        // each switch.
                        Intrinsics.throwUninitializedPropertyAccessException("uppercaseSwitch");
                        throw null;
                    }
                    if (uppercaseSwitch.isChecked()) {
                        CompoundButton extCharsSwitch = fragment.extCharsSwitch;
                        if (extCharsSwitch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("extCharsSwitch");
                            throw null;
                        }
                        // Extended uppercase letters join the pool only when the uppercase switch
                        // is also on. The lowercase branch below follows the same rule.
                        if (extCharsSwitch.isChecked()) {
                            CollectionsKt.addAll(pool, StringsKt.toList("ÀÁÂÃÄÅÆÇÈÉÊËÌÍÎÏÑÒÓÔÕÖØÙÚÛÜÝß"));
                        }
                        CompoundButton avoidAmbCharsSwitch = fragment.avoidAmbCharsSwitch;
                        if (avoidAmbCharsSwitch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("avoidAmbCharsSwitch");
                            throw null;
                        }
                        if (avoidAmbCharsSwitch.isChecked()) {
                            // The filtered set is computed once and stored on the fragment. An
                            // empty field means it is not yet computed, so later runs reuse the
                            // stored string. The lowercase and digit branches cache the same way.
                            String filteredUppercase = fragment.filteredUppercase;
                            if (filteredUppercase.length() == 0) {
                                filteredUppercase = GeneratePasswordFragment.excludeChars("ABCDEFGHIJKLMNOPQRSTUVWXYZ", "ILOSBZ");
                                fragment.filteredUppercase = filteredUppercase;
                            }
                            CollectionsKt.addAll(pool, StringsKt.toList(filteredUppercase));
                        } else {
                            CollectionsKt.addAll(pool, StringsKt.toList("ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
                        }
                    }
                    CompoundButton lowercaseSwitch = fragment.lowercaseSwitch;
                    if (lowercaseSwitch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lowercaseSwitch");
                        throw null;
                    }
                    if (lowercaseSwitch.isChecked()) {
                        CompoundButton extCharsSwitch = fragment.extCharsSwitch;
                        if (extCharsSwitch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("extCharsSwitch");
                            throw null;
                        }
                        if (extCharsSwitch.isChecked()) {
                            CollectionsKt.addAll(pool, StringsKt.toList("àáâãäåæçèéêëìíîïñòóôõöøùúûüýÿ"));
                        }
                        CompoundButton avoidAmbCharsSwitch = fragment.avoidAmbCharsSwitch;
                        if (avoidAmbCharsSwitch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("avoidAmbCharsSwitch");
                            throw null;
                        }
                        if (avoidAmbCharsSwitch.isChecked()) {
                            String filteredLowercase = fragment.filteredLowercase;
                            if (filteredLowercase.length() == 0) {
                                filteredLowercase = GeneratePasswordFragment.excludeChars("abcdefghijklmnopqrstuvwxyz", "loz");
                                fragment.filteredLowercase = filteredLowercase;
                            }
                            CollectionsKt.addAll(pool, StringsKt.toList(filteredLowercase));
                        } else {
                            CollectionsKt.addAll(pool, StringsKt.toList("abcdefghijklmnopqrstuvwxyz"));
                        }
                    }
                    CompoundButton numbersSwitch = fragment.numbersSwitch;
                    if (numbersSwitch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("numbersSwitch");
                        throw null;
                    }
                    if (numbersSwitch.isChecked()) {
                        CompoundButton avoidAmbCharsSwitch = fragment.avoidAmbCharsSwitch;
                        if (avoidAmbCharsSwitch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("avoidAmbCharsSwitch");
                            throw null;
                        }
                        if (avoidAmbCharsSwitch.isChecked()) {
                            String filteredNumbers = fragment.filteredNumbers;
                            if (filteredNumbers.length() == 0) {
                                filteredNumbers = GeneratePasswordFragment.excludeChars("0123456789", "01258");
                                fragment.filteredNumbers = filteredNumbers;
                            }
                            CollectionsKt.addAll(pool, StringsKt.toList(filteredNumbers));
                        } else {
                            CollectionsKt.addAll(pool, StringsKt.toList("0123456789"));
                        }
                    }
                    CompoundButton specialCharsSwitch = fragment.specialCharsSwitch;
                    if (specialCharsSwitch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("specialCharsSwitch");
                        throw null;
                    }
                    if (specialCharsSwitch.isChecked()) {
                        CollectionsKt.addAll(pool, StringsKt.toList("!@#$%^&*+_-.=:"));
                    }
                    // Stored on the fragment so that a later run with rebuild off draws from this
                    // same list. If no switch was on, the list is empty.
                    fragment.charPool = CollectionsKt.toList(pool);
                }
                // Cast to int; this is the exact number of characters appended below.
                int length = (int) fragment.passwordLength;
                CompoundButton includeSpaceSwitch = fragment.includeSpaceSwitch;
                if (includeSpaceSwitch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("includeSpaceSwitch");
                    throw null;
                }
                boolean includeSpaces = includeSpaceSwitch.isChecked();
                // Insertion-ordered set of chosen space indices; it stays empty when spaces are
                // off.
                Set spacePositions = new LinkedHashSet<>();
                if (includeSpaces) {
                    // Up to a fifth of the length (at most 15) inner positions, never adjacent
                    double fifth = length * 0.2d;
                    // Example: length 20 gives 4.0, so at most 4 spaces. Length 100 gives 20.0,
                    // capped to 15. Length 4 gives 0.8, truncated to 0, so no spaces.
                    int maxSpaces = (int) (fifth > 15.0d ? 15.0d : fifth);
                    // Candidates run from 1 to length-2 inclusive, so the first and last
                    // characters are never spaces. For length 20 that is 1..18, and a length of 2
                    // or less gives an empty range.
                    IntRange range = RangesKt.until(1, length - 1);
                    SecureRandom random = lazy.getValue();
                    List candidates = CollectionsKt.toMutableList(range);
                    // Shuffling with the SecureRandom randomizes the order of tries. Each
                    // candidate is then taken unless a neighbour already holds a space.
                    Collections.shuffle(candidates, random);
                    int size = candidates.size();
                    int index = 0;
                    while (index < size) {
                        Object element = candidates.get(index);
                        index++;
                        int position = ((Number) element).intValue();
                        // The cap is checked before each candidate, so the loop stops once
                        // maxSpaces positions are held. Because neighbours are skipped, fewer may
                        // be chosen when the candidates run out.
                        if (spacePositions.size() >= maxSpaces) {
                            break;
                        }
                        // Example: if 5 is already chosen, both 4 and 6 are rejected, so no two
                        // spaces touch.
                        if (!spacePositions.contains(new Integer(position - 1)) && !spacePositions.contains(new Integer(position + 1))) {
                            spacePositions.add(new Integer(position));
                        }
                    }
                }
                StringBuilder sb = new StringBuilder(length);
                IntIterator positions = RangesKt.until(0, length).iterator();
                while (positions.hasNext()) {
                    int charPosition = positions.nextInt();
                    // A chosen position gets a space instead of a pool character, so the total
                    // length stays equal to length.
                    if (includeSpaces && spacePositions.contains(new Integer(charPosition))) {
                        sb.append(' ');
                        continue;
                    }
                    // nextInt(bound) gives an index from 0 to size-1, and an empty pool makes it
                    // throw IllegalArgumentException. Each draw is independent, so characters may
                    // repeat.
                    int charIndex = lazy.getValue().nextInt(fragment.charPool.size());
                    sb.append(fragment.charPool.get(charIndex).charValue());
                }
                // Returned straight from invokeSuspend; this branch has no suspension point.
                return sb.toString();
            }
            default: {
                ResultKt.throwOnFailure(result);
                // The flag set by create is passed here together with the Context and the
                // RescheduleReceiver class.
                ComponentHelper.setComponentEnabled((Context) this.target, RescheduleReceiver.class, this.flag);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1 constructor. The flag is filled in later by create from the invoke argument.
     */
    public GeneratePasswordCoroutine(Context context, Continuation continuation) {
        // Only variant and target are set here; flag stays false until create assigns it.
        super(2, continuation);
        this.variant = 1;
        this.target = context;
    }
}
