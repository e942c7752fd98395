/*
 * Defines, as plain data, the rules for four photo categories (gathering, meal, pet and scenery),
 * together with a version string. Each category is a ClassifyPolicy that holds three lists:
 * allImageCondition, repImageCondition, and Sentimental entries that pair a label with a word
 * dictionary. A Condition names a ConditionDescription keyword and a ConditionType, then carries
 * tag or keyword lists and Threshold pairs of unit and value. Some conditions also carry a
 * face-count bound. The companion's default() builds the built-in policy, and isEmpty() reports
 * whether no category has any all-image condition.
 */
package com.samsung.android.app.moments.data.entity.policy

import com.samsung.android.app.moments.data.entity.policy.ConditionDescription.AVOID_DESIGN_KEYWORD
import com.samsung.android.app.moments.data.entity.policy.ConditionDescription.AVOID_SHOPPING_TAG
import com.samsung.android.app.moments.data.entity.policy.ConditionDescription.CAT_TAG_KEYWORD
import com.samsung.android.app.moments.data.entity.policy.ConditionDescription.DINING_SPOT_TAG
import com.samsung.android.app.moments.data.entity.policy.ConditionDescription.DOG_TAG_KEYWORD
import com.samsung.android.app.moments.data.entity.policy.ConditionDescription.FACE_ID
import com.samsung.android.app.moments.data.entity.policy.ConditionDescription.FOOD_TAG
import com.samsung.android.app.moments.data.entity.policy.ConditionDescription.MEAL_TAG
import com.samsung.android.app.moments.data.entity.policy.ConditionDescription.PET_TAG
import com.samsung.android.app.moments.data.entity.policy.ConditionDescription.SCENERY_TAG

/**
 * Every field is a val, so a change means building a new instance, for example with the data-class
 * copy(gathering = ...). That copy leaves the other three categories and the version as they were.
 * Equality compares the version and all four ClassifyPolicy values, so two policies built by
 * separate default() calls compare equal. The constructor checks nothing: empty lists, or a
 * version that does not match the contents, are accepted as given.
 */
data class VariationMessagePolicy(
    val version: String,
    val gathering: ClassifyPolicy,
    val meal: ClassifyPolicy,
    val pet: ClassifyPolicy,
    val scenery: ClassifyPolicy,
) {
    /**
     * Looks only at the four allImageCondition lists and returns true only when all four are
     * empty. It ignores the version, repImageCondition and sentimental. For example, a policy
     * whose allImageCondition lists are all empty but whose pet.repImageCondition has entries
     * still reports true. default() never reports true, because its all-image lists hold 4, 2, 1
     * and 1 conditions for gathering, meal, pet and scenery. Adding a category field to the class
     * means adding it here too, or its conditions will not count.
     */
    fun isEmpty(): Boolean =
        gathering.allImageCondition.isEmpty() && meal.allImageCondition.isEmpty() && pet.allImageCondition.isEmpty() &&
            scenery.allImageCondition.isEmpty()

    /**
     * Keeps no mutable state. It holds only the private version constant and the factory, so each
     * default() call builds new lists and a new VariationMessagePolicy rather than sharing one
     * instance.
     */
    companion object {
        // Used only by default() to fill the version field. Because it is private, code outside
        // the companion can read this value only through default().version.
        private const val VARIATION_MESSAGE_POLICY_DEFAULT_VERSION: String = "250401.0"

        // default is a reserved word in Java, so @JvmName gives the factory the JVM name default_.
        // Kotlin code still calls default(). Several lists are written out twice and must be
        // edited in pairs to stay aligned: the meal tag list appears in both
        // meal.allImageCondition and meal.repImageCondition, and the same holds for the pet and
        // scenery tag conditions. Tags keep their enclosing commas, and keywords and dictionary
        // words keep their enclosing spaces, so new entries should follow the same form.
        // Gathering's face condition sets minFaceCount 3, while scenery's sets maxFaceCount 0.
        // Both gathering and meal reuse the SPECIAL and FUN sentimental entries.
        @JvmName("default_")
        fun default(): VariationMessagePolicy =
            VariationMessagePolicy(
                version = VARIATION_MESSAGE_POLICY_DEFAULT_VERSION,
                gathering = ClassifyPolicy(
                    allImageCondition = listOf(
                        Condition(
                            keyword = AVOID_SHOPPING_TAG.value,
                            type = ConditionType.TAG,
                            excludeTags = listOf(
                                ",shopping_carts,",
                                ",supermarkets,",
                                ",children,",
                            ),
                            thresholds = listOf(
                                Threshold(
                                    unit = ThresholdUnit.PERCENT,
                                    value = 100,
                                ),
                            ),
                        ),
                        Condition(
                            keyword = DINING_SPOT_TAG.value,
                            type = ConditionType.TAG,
                            includeTags = listOf(
                                ",dining_tables,",
                                ",bars,",
                                ",barbecue_grills,",
                            ),
                            thresholds = listOf(
                                Threshold(
                                    unit = ThresholdUnit.COUNT,
                                    value = 1,
                                ),
                            ),
                        ),
                        Condition(
                            keyword = FOOD_TAG.value,
                            type = ConditionType.TAG,
                            includeTags = listOf(
                                ",food,",
                            ),
                            thresholds = listOf(
                                Threshold(
                                    unit = ThresholdUnit.COUNT,
                                    value = 1,
                                ),
                            ),
                        ),
                        Condition(
                            keyword = FACE_ID.value,
                            type = ConditionType.FACE_ID,
                            thresholds = listOf(
                                Threshold(
                                    unit = ThresholdUnit.COUNT,
                                    value = 1,
                                )
                            ),
                            minFaceCount = 3
                        )
                    ),
                    repImageCondition = listOf(
                        Condition(
                            keyword = FACE_ID.value,
                            type = ConditionType.FACE_ID,
                            thresholds = listOf(
                                Threshold(
                                    unit = ThresholdUnit.COUNT,
                                    value = 1,
                                ),
                            ),
                            minFaceCount = 3
                        )
                    ),
                    sentimental = listOf(
                        Sentimental(
                            text = "SPECIAL",
                            dictionary = listOf(" festive ", " celebrate "),
                        ),
                        Sentimental(
                            text = "FUN",
                            dictionary = listOf(" joy ", " joyful "),
                        ),
                    ),
                ),
                meal = ClassifyPolicy(
                    allImageCondition = listOf(
                        Condition(
                            keyword = FOOD_TAG.value,
                            type = ConditionType.TAG,
                            includeTags = listOf(",food,"),
                            thresholds = listOf(
                                Threshold(ThresholdUnit.PERCENT, 20),
                                Threshold(ThresholdUnit.COUNT, 3),
                            ),
                        ),
                        Condition(
                            keyword = MEAL_TAG.value,
                            type = ConditionType.TAG,
                            includeTags = listOf(
                                ",seafood,",
                                ",salads,",
                                ",pasta,",
                                ",noodles,",
                                ",meat,",
                                ",dumplings,",
                                ",fast_food,",
                                ",sandwiches,",
                                ",pizzas,",
                                ",fries,",
                                ",sausages,",
                                ",tortillas,",
                                ",toast,",
                                ",bibimbap,",
                                ",curries,",
                                ",soups,",
                                ",tapas,",
                                ",risottos,",
                                ",steaks,",
                                ",bruschetta,",
                                ",kimchi,",
                                ",paellas,",
                                ",chapati,",
                                ",quesadillas,",
                                ",caprese salads,",
                                ",tempura,",
                                ",bbqs,",
                                ",omelets,",
                                ",spring rolls,",
                                ",casseroles,",
                                ",bento boxes,",
                                ",shawarmas,",
                                ",tacos,",
                                ",appetizers,",
                                ",fondues,",
                                ",burritos,",
                                ",biryanis,",
                                ",skewers,",
                                ",french fries,",
                                ",fried chicken,",
                                ",scrambled eggs,",
                                ",roast chickens,",
                                ",fried eggs,",
                                ",fish roe,",
                                ",pork,",
                                ",turkeys,",
                            ),
                            thresholds = listOf(
                                Threshold(ThresholdUnit.COUNT, 1),
                            ),
                        ),
                    ),
                    repImageCondition = listOf(
                        Condition(
                            keyword = FACE_ID.value,
                            type = ConditionType.FACE_ID,
                            thresholds = listOf(
                                Threshold(ThresholdUnit.COUNT, 1),
                            ),
                            minFaceCount = 3,
                        ),
                        Condition(
                            keyword = MEAL_TAG.value,
                            type = ConditionType.TAG,
                            includeTags = listOf(
                                ",seafood,",
                                ",salads,",
                                ",pasta,",
                                ",noodles,",
                                ",meat,",
                                ",dumplings,",
                                ",fast_food,",
                                ",sandwiches,",
                                ",pizzas,",
                                ",fries,",
                                ",sausages,",
                                ",tortillas,",
                                ",toast,",
                                ",bibimbap,",
                                ",curries,",
                                ",soups,",
                                ",tapas,",
                                ",risottos,",
                                ",steaks,",
                                ",bruschetta,",
                                ",kimchi,",
                                ",paellas,",
                                ",chapati,",
                                ",quesadillas,",
                                ",caprese salads,",
                                ",tempura,",
                                ",bbqs,",
                                ",omelets,",
                                ",spring rolls,",
                                ",casseroles,",
                                ",bento boxes,",
                                ",shawarmas,",
                                ",tacos,",
                                ",appetizers,",
                                ",fondues,",
                                ",burritos,",
                                ",biryanis,",
                                ",skewers,",
                                ",french fries,",
                                ",fried chicken,",
                                ",scrambled eggs,",
                                ",roast chickens,",
                                ",fried eggs,",
                                ",fish roe,",
                                ",pork,",
                                ",turkeys,",
                            ),
                            thresholds = listOf(
                                Threshold(ThresholdUnit.COUNT, 1),
                            ),
                        ),
                    ),
                    sentimental = listOf(
                        Sentimental(
                            text = "SPECIAL",
                            dictionary = listOf(" festive ", " celebrate "),
                        ),
                        Sentimental(
                            text = "FUN",
                            dictionary = listOf(" joy ", " joyful "),
                        ),
                    ),
                ),
                pet = ClassifyPolicy(
                    allImageCondition = listOf(
                        Condition(
                            keyword = PET_TAG.value,
                            type = ConditionType.TAG,
                            includeTags = listOf(",dogs,", ",cats,"),
                            thresholds = listOf(
                                Threshold(ThresholdUnit.PERCENT, 50),
                                Threshold(ThresholdUnit.COUNT, 3),
                            ),
                        ),
                    ),
                    repImageCondition = listOf(
                        Condition(
                            keyword = PET_TAG.value,
                            type = ConditionType.TAG,
                            includeTags = listOf(",dogs,", ",cats,"),
                            thresholds = listOf(
                                Threshold(ThresholdUnit.PERCENT, 50),
                                Threshold(ThresholdUnit.COUNT, 3),
                            ),
                        ),
                        Condition(
                            keyword = AVOID_DESIGN_KEYWORD.value,
                            type = ConditionType.KEYWORD,
                            thresholds = listOf(
                                Threshold(ThresholdUnit.PERCENT, 100)
                            ),
                            excludeKeywords = listOf(
                                " illustration ",
                                " tattoo ",
                                " costume ",
                                " statue ",
                                " figurine ",
                                " mascot ",
                                " cartoon "
                            )
                        ),
                        Condition(
                            keyword = DOG_TAG_KEYWORD.value,
                            type = ConditionType.TAG_KEYWORD,
                            includeTags = listOf(",dogs,"),
                            includeKeywords = listOf(
                                " dog ",
                                " dogs ",
                                " puppy ",
                                " puppies ",
                                " retriever ",
                                " bulldog ",
                                " poodle ",
                                " beagle ",
                                " rottweiler ",
                                " dachshund ",
                                " boxer ",
                                " doberman pinscher ",
                                " siberian husky ",
                                " great dane ",
                                " shepherd ",
                                " shih tzu ",
                                " schnauzer ",
                                " pomeranian ",
                                " terrier ",
                                " spaniel ",
                                " chihuahua ",
                                " pug ",
                                " bichon ",
                                " vizslas ",
                                " sheepdog ",
                                " border collie ",
                                " corgi ",
                                " weimaraner ",
                                " newfoundland ",
                                " saint bernard ",
                                " akita ",
                                " alaskan malamute ",
                                " basenji ",
                                " basset ",
                                " belgian malinois ",
                                " bloodhound ",
                                " borzoi ",
                                " bouvier des flandres ",
                                " briard ",
                                " brussels griffon ",
                                " chinese crested ",
                                " chow chow ",
                                " collie ",
                                " coton de tulear ",
                                " dalmatian ",
                                " english setter ",
                                " finnish spitz ",
                                " german shorthaired pointer ",
                                " gordon setter ",
                                " greyhound ",
                                " havanese ",
                                " ibizan hound ",
                                " irish setter ",
                                " irish wolfhound ",
                                " italian greyhound ",
                                " japanese chin ",
                                " keeshond ",
                                " komondor ",
                                " kuvasz ",
                                " leonberger ",
                                " lhasa apso ",
                                " maltese ",
                                " mastiff ",
                                " papillon ",
                                " pekingese ",
                                " pharaoh hound ",
                                " plott hound ",
                                " pointer ",
                                " puli ",
                                " rhodesian ridgeback ",
                                " saluki ",
                                " samoyed ",
                                " shiba inu "
                            ),
                            thresholds = listOf(Threshold(ThresholdUnit.PERCENT, 50))
                        ),
                        Condition(
                            keyword = CAT_TAG_KEYWORD.value,
                            type = ConditionType.TAG_KEYWORD,
                            includeTags = listOf(",cats,"),
                            includeKeywords = listOf(
                                " cat ",
                                " cats ",
                                " kitty ",
                                " kitties ",
                                " abyssinian ",
                                " american wirehair ",
                                " balinese ",
                                " bengal ",
                                " birman ",
                                " bombay ",
                                " burmese ",
                                " chartreux ",
                                " cornish rex ",
                                " devon rex ",
                                " egyptian mau ",
                                " havana brown ",
                                " bobtail ",
                                " bobtails ",
                                " javanese ",
                                " korat ",
                                " laperm ",
                                " maine coon ",
                                " manx ",
                                " ocicat ",
                                " shorthair ",
                                " longhair ",
                                " persian ",
                                " ragdoll ",
                                " russian blue ",
                                " scottish fold ",
                                " siamese ",
                                " siberian ",
                                " singapura ",
                                " somali ",
                                " sphynx ",
                                " tonkinese ",
                                " turkish angora ",
                                " turkish van ",
                                " york chocolate "
                            ),
                            thresholds = listOf(Threshold(ThresholdUnit.PERCENT, 50))
                        )
                    ),
                    sentimental = listOf(
                        Sentimental(
                            text = "SPECIAL",
                            dictionary = listOf(" festive ", " celebrate "),
                        ),
                        Sentimental(
                            text = "FUN",
                            dictionary = listOf(" joy ", " joyful "),
                        ),
                        Sentimental(
                            text = "WARM",
                            dictionary = listOf(" comfortable ", " warm ", " warmth "),
                        ),
                        Sentimental(
                            text = "ENERGETIC",
                            dictionary = listOf(" energetic ", " running ", " moving "),
                        ),
                    ),
                ),
                scenery = ClassifyPolicy(
                    allImageCondition = listOf(
                        Condition(
                            keyword = SCENERY_TAG.value,
                            type = ConditionType.TAG,
                            includeTags = listOf(
                                ",beaches,",
                                ",rivers,",
                                ",seas,",
                                ",lakes,",
                                ",mountains,",
                                ",cherry_blossoms,",
                                ",sunrises_and_sunsets,",
                            ),
                            excludeTags = listOf(
                                ",land_vehicles,",
                                ",dams,",
                                ",structures,",
                                ",sculptures,",
                                ",stadiums,",
                            ),
                            thresholds = listOf(
                                Threshold(ThresholdUnit.PERCENT, 50),
                                Threshold(ThresholdUnit.COUNT, 3),
                            ),
                        ),
                    ),
                    repImageCondition = listOf(
                        Condition(
                            keyword = SCENERY_TAG.value,
                            type = ConditionType.TAG,
                            includeTags = listOf(
                                ",beaches,",
                                ",rivers,",
                                ",seas,",
                                ",lakes,",
                                ",mountains,",
                                ",cherry_blossoms,",
                                ",sunrises_and_sunsets,",
                            ),
                            excludeTags = listOf(
                                ",land_vehicles,",
                                ",dams,",
                                ",structures,",
                                ",sculptures,",
                                ",stadiums,",
                            ),
                            thresholds = listOf(
                                Threshold(ThresholdUnit.PERCENT, 50),
                                Threshold(ThresholdUnit.COUNT, 3),
                            ),
                        ),
                        Condition(
                            keyword = FACE_ID.value,
                            type = ConditionType.FACE_ID,
                            maxFaceCount = 0,
                            thresholds = listOf(
                                Threshold(ThresholdUnit.PERCENT, 50),
                            ),
                        )
                    ),
                    sentimental = listOf(
                        Sentimental(
                            text = "BEAUTIFUL",
                            dictionary = listOf(" beauty ", " beautiful ", " beautifully "),
                        ),
                        Sentimental(
                            text = "PEACEFUL",
                            dictionary = listOf(" peaceful ", " peacefulness "),
                        ),
                        Sentimental(
                            text = "QUIET",
                            dictionary = listOf(" quiet ", " tranquility ", " tranquil "),
                        ),
                    ),
                ),
            )
    }
}
