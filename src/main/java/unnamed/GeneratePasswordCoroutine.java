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
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One class serves two suspend blocks, chosen by variant. Variant 0 returns the generated password
 * String, and variant 1 returns Unit.
 */
public final class GeneratePasswordCoroutine extends SuspendLambda implements Function2 {
    // 0: builds a password for the fragment, 1: enables or disables RescheduleReceiver
    public final int variant;
    public boolean flag;
    public final Object target;

    /**
     * Variant 0 constructor. When z is true the character pool is rebuilt from the switches; when
     * it is false the fragment's last pool is reused.
     */
    public GeneratePasswordCoroutine(Continuation continuation, GeneratePasswordFragment generatePasswordFragment, boolean z) {
        super(2, continuation);
        this.variant = 0;
        this.flag = z;
        this.target = generatePasswordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // This runs a fresh copy built by create, so this instance is left untouched, and the
                // block's String result is passed back.
                return ((GeneratePasswordCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // The block's result is discarded, so callers of this variant always get Unit.
                Boolean enabled = (Boolean) obj;
                ((GeneratePasswordCoroutine) create((Continuation) obj2, enabled)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new GeneratePasswordCoroutine(continuation, (GeneratePasswordFragment) this.target, this.flag);
            default: {
                GeneratePasswordCoroutine coroutine = new GeneratePasswordCoroutine((Context) this.target, continuation);
                // Variant 1 takes its flag from the invoke argument, not from this instance.
                coroutine.flag = (Boolean) obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                GeneratePasswordFragment fragment = (GeneratePasswordFragment) this.target;
                Lazy lazy = fragment.secureRandom;
                ResultKt.throwOnFailure(obj);
                // When flag is false, the pool from an earlier run is used as is. It must be
                // non-empty, or nextInt below throws.
                if (this.flag) {
                    ArrayList<Character> arrayList2 = new ArrayList<>(10);
                    CompoundButton compoundButton = fragment.uppercaseSwitch;
                    // Each switch must already be set. A null one ends generation with an
                    // exception before any character is picked.
                    if (compoundButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("uppercaseSwitch");
                        throw null;
                    }
                    if (compoundButton.isChecked()) {
                        CompoundButton compoundButton2 = fragment.extCharsSwitch;
                        if (compoundButton2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("extCharsSwitch");
                            throw null;
                        }
                        // Extended letters are added only when their base case is enabled, never
                        // on their own.
                        if (compoundButton2.isChecked()) {
                            CollectionsKt.addAll(arrayList2, StringsKt.toList("ÀÁÂÃÄÅÆÇÈÉÊËÌÍÎÏÑÒÓÔÕÖØÙÚÛÜÝß"));
                        }
                        CompoundButton compoundButton3 = fragment.avoidAmbCharsSwitch;
                        if (compoundButton3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("avoidAmbCharsSwitch");
                            throw null;
                        }
                        if (compoundButton3.isChecked()) {
                            // The filtered set is computed once and cached on the fragment. An
                            // empty cache means it has not been computed yet.
                            String str = fragment.filteredUppercase;
                            if (str.length() == 0) {
                                str = GeneratePasswordFragment.excludeChars("ABCDEFGHIJKLMNOPQRSTUVWXYZ", "ILOSBZ");
                                fragment.filteredUppercase = str;
                            }
                            CollectionsKt.addAll(arrayList2, StringsKt.toList(str));
                        } else {
                            CollectionsKt.addAll(arrayList2, StringsKt.toList("ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
                        }
                    }
                    CompoundButton compoundButton4 = fragment.lowercaseSwitch;
                    if (compoundButton4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lowercaseSwitch");
                        throw null;
                    }
                    if (compoundButton4.isChecked()) {
                        CompoundButton compoundButton5 = fragment.extCharsSwitch;
                        if (compoundButton5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("extCharsSwitch");
                            throw null;
                        }
                        if (compoundButton5.isChecked()) {
                            CollectionsKt.addAll(arrayList2, StringsKt.toList("àáâãäåæçèéêëìíîïñòóôõöøùúûüýÿ"));
                        }
                        CompoundButton compoundButton6 = fragment.avoidAmbCharsSwitch;
                        if (compoundButton6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("avoidAmbCharsSwitch");
                            throw null;
                        }
                        if (compoundButton6.isChecked()) {
                            // This uses the same compute-once cache as the uppercase set.
                            String str2 = fragment.filteredLowercase;
                            if (str2.length() == 0) {
                                str2 = GeneratePasswordFragment.excludeChars("abcdefghijklmnopqrstuvwxyz", "loz");
                                fragment.filteredLowercase = str2;
                            }
                            CollectionsKt.addAll(arrayList2, StringsKt.toList(str2));
                        } else {
                            CollectionsKt.addAll(arrayList2, StringsKt.toList("abcdefghijklmnopqrstuvwxyz"));
                        }
                    }
                    CompoundButton compoundButton7 = fragment.numbersSwitch;
                    if (compoundButton7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("numbersSwitch");
                        throw null;
                    }
                    if (compoundButton7.isChecked()) {
                        CompoundButton compoundButton8 = fragment.avoidAmbCharsSwitch;
                        if (compoundButton8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("avoidAmbCharsSwitch");
                            throw null;
                        }
                        if (compoundButton8.isChecked()) {
                            // This uses the same compute-once cache as the uppercase set.
                            String str3 = fragment.filteredNumbers;
                            if (str3.length() == 0) {
                                str3 = GeneratePasswordFragment.excludeChars("0123456789", "01258");
                                fragment.filteredNumbers = str3;
                            }
                            CollectionsKt.addAll(arrayList2, StringsKt.toList(str3));
                        } else {
                            CollectionsKt.addAll(arrayList2, StringsKt.toList("0123456789"));
                        }
                    }
                    CompoundButton compoundButton9 = fragment.specialCharsSwitch;
                    if (compoundButton9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("specialCharsSwitch");
                        throw null;
                    }
                    if (compoundButton9.isChecked()) {
                        CollectionsKt.addAll(arrayList2, StringsKt.toList("!@#$%^&*+_-.=:"));
                    }
                    fragment.charPool = CollectionsKt.toList(arrayList2);
                }
                // The length is narrowed to int, and both the builder capacity and the loop below
                // use this value.
                int i = (int) fragment.passwordLength;
                CompoundButton compoundButton10 = fragment.includeSpaceSwitch;
                if (compoundButton10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("includeSpaceSwitch");
                    throw null;
                }
                boolean checked = compoundButton10.isChecked();
                Set spacePositions = new LinkedHashSet<>();
                if (checked) {
                    // Up to a fifth of the length (at most 15) inner positions, never adjacent
                    double doubleValue = i * 0.2d;
                    // For example, length 12 gives 2.4, so 2 spaces; length 100 gives 20, capped
                    // at 15; any length under 5 gives 0.
                    int intValue = (int) (doubleValue > 15.0d ? 15.0d : doubleValue);
                    IntRange range = RangesKt.until(1, i - 1);
                    SecureRandom random = (SecureRandom) lazy.getValue();
                    List list = CollectionsKt.toMutableList(range);
                    // Shuffling with the shared SecureRandom makes the chosen space positions
                    // unpredictable.
                    Collections.shuffle(list, random);
                    ArrayList arrayList3 = (ArrayList) list;
                    int size = arrayList3.size();
                    int index = 0;
                    while (index < size) {
                        Object element = arrayList3.get(index);
                        index++;
                        int intValue2 = ((Number) element).intValue();
                        // The cap is checked before each candidate, so a cap of 0 adds no spaces
                        // at all.
                        if (spacePositions.size() >= intValue) {
                            break;
                        }
                        // Candidates next to an accepted position are skipped, so fewer spaces
                        // than the cap may end up placed.
                        if (!spacePositions.contains(new Integer(intValue2 - 1)) && !spacePositions.contains(new Integer(intValue2 + 1))) {
                            spacePositions.add(new Integer(intValue2));
                        }
                    }
                }
                StringBuilder sb = new StringBuilder(i);
                Iterator it2 = RangesKt.until(0, i).iterator();
                while (it2.hasNext()) {
                    int nextInt = ((IntIterator) it2).nextInt();
                    // Space slots draw nothing from the pool, so the number of draws is the length
                    // minus the spaces.
                    if (checked && spacePositions.contains(new Integer(nextInt))) {
                        sb.append(' ');
                        continue;
                    }
                    // The lazy yields the same SecureRandom every time, and each index is drawn
                    // uniformly over the whole pool.
                    int charIndex = ((SecureRandom) lazy.getValue()).nextInt(fragment.charPool.size());
                    sb.append(((Character) fragment.charPool.get(charIndex)).charValue());
                }
                return sb.toString();
            }
            default: {
                ResultKt.throwOnFailure(obj);
                ComponentHelper.setComponentEnabled((Context) this.target, RescheduleReceiver.class, this.flag);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1 constructor. The flag is filled in later by create from the invoke argument.
     */
    public GeneratePasswordCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.target = context;
    }
}
