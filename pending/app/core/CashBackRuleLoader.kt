/*
 * A coroutine body with four variants that loads data for LoyaltyProgrammeRepositoryImpl. Variants
 * 0 and 3 have the same code: they run a balance repository task on the repository's IO dispatcher
 * and return its result. Variant 1 loads the user profile, turns its country id into an Int and
 * returns the country info load for that id. Variant 2 loads the VIP cash-back rules and publishes
 * them into screenState as a title plus a list of lines. The state field holds the resume label: 0
 * before the first call, 1 after it, and 2 in variant 1 after the country load.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class CashBackRuleLoader(
    val owner: LoyaltyProgrammeRepositoryImpl,
    continuation: Continuation<*>?,
    val variant: Int,
) : CoroutineBlock(2, continuation), Function2<CoroutineScope, Continuation<*>, Any?> {

    var state: Int = 0

    override fun create(
        `object`: Any?,
        continuation: Continuation<*>?
    ): Continuation<*> {
        // Each new instance keeps the owner and the variant. Any variant above 2 becomes 3.
        val loyaltyProgrammeRepositoryImpl: LoyaltyProgrammeRepositoryImpl = this.owner
        val creator = when (variant) {
            0 -> CashBackRuleLoader(loyaltyProgrammeRepositoryImpl, continuation, 0)
            1 -> CashBackRuleLoader(loyaltyProgrammeRepositoryImpl, continuation, 1)
            2 -> CashBackRuleLoader(loyaltyProgrammeRepositoryImpl, continuation, 2)
            else -> CashBackRuleLoader(loyaltyProgrammeRepositoryImpl, continuation, 3)
        }
        return creator
    }

    override fun invoke(
        coroutineScope: CoroutineScope,
        continuation: Continuation<*>
    ): Any? {
        // A fresh instance is started with Unit, so every run begins at label 0.
        return (create(coroutineScope, continuation) as CashBackRuleLoader).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(`$result`: Any?): Any? {
        var result = `$result`
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // An unknown label raises an error; result is set to null only to give the
                        // branch a value.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val balanceLoader = this.owner.balanceLoader
                    this.state = 1
                    val repository = balanceLoader.repository
                    // Whatever withDispatcher returns, including the suspension marker, is handed
                    // straight back, and on resume case 1 returns the delivered result.
                    result = CoroutineCalls.withDispatcher(
                        repository.dispatchers.io(),
                        BalanceRepositoryTask(repository, null, 1),
                        this
                    )
                }
                return result
            }
            1 -> {
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val userRepository = this.owner.userRepository
                        this.state = 1
                        // The label is set before the call, so a suspended profile load resumes
                        // into case 1 with the profile.
                        result = userRepository.getProfile(false, this)
                        if (result === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        // After the country load resumes, its value is the coroutine's result,
                        // unchanged.
                        return result
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A non-numeric id falls back to 0: "12" gives 12, while "" or "abc" gives 0.
                val countryId = (result as ProfileInfo).idCountry.toIntOrNull() ?: 0
                val countryInfoLoader = this.owner.countryInfoLoader
                this.state = 2
                // The country load result, or its suspension marker, is returned directly, and
                // case 2 later returns the resumed value.
                return countryInfoLoader.source.load(countryId, this)
            }
            2 -> {
                when (this.state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val rulesRepository = this.owner.rulesRepository
                        this.state = 1
                        // Loads the rules for the key "rule_vip_cash_back_short". The null
                        // arguments and the trailing number are passed to loadRules unchanged.
                        result = RulesRepository.loadRules(rulesRepository, "rule_vip_cash_back_short", null, null, this, 30)
                        if (result === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val cashbackRules = result as List<CashbackRuleResponse>
                val screenState = this.owner.screenState
                // The main rule supplies the title, the remaining rules are listed below it.
                val defaultRule = cashbackRules.firstOrNull { it.isMain }
                var title = if (defaultRule != null) defaultRule.text else null
                if (title == null) {
                    // With no main rule, or a main rule whose text is null, the title is the empty
                    // string.
                    title = ""
                }
                // The non-main texts keep their order. Rules [A main, B, C] give title A.text and
                // lines [B.text, C.text].
                val destination = cashbackRules.filter { !it.isMain }.map { it.text }
                screenState.update(null, CashbackRulesState(CashbackRules(title, destination)))
                return Unit
            }
            else -> {
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val balanceLoader = this.owner.balanceLoader
                    this.state = 1
                    val repository = balanceLoader.repository
                    result = CoroutineCalls.withDispatcher(
                        repository.dispatchers.io(),
                        BalanceRepositoryTask(repository, null, 1),
                        this
                    )
                }
                // Variant 3 follows the same steps as variant 0.
                return result
            }
        }
    }
}
