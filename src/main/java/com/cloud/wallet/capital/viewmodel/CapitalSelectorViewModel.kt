/*
 * Keeps the selectable asset list and pushes derived lists into the state behind viewStateAs.
 * loadData fetches asset configs, plus spot balances for multi-network types, fills displays
 * through the deposit or withdraw handler, refreshes the index letters and publishes the
 * unfiltered list through filterByKeyword. The legal-money entry becomes selectedFiat, labelled by
 * its full asset code, and a copy without the fiat network stays in displays. Every access to
 * displays locks on that list, since it is rewritten inside the launched coroutine and read by the
 * letter lookups. Search history lives in the repository, newest first, capped at itemLimit.
 */
package com.cloud.wallet.capital.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalListDto
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.capital.model.data.CapitalDisplay
import com.cloud.wallet.capital.repository.CapitalRepository
import kotlinx.coroutines.async
import java.util.ArrayList
import java.util.Locale

class CapitalSelectorViewModel : BaseViewModel() {
    /**
     * Both dependencies are created on first access through viewStateAs and repositoryAs, so
     * constructing the view model builds neither.
     */
    private val viewStateLazy = lazy { CapitalListViewModel() }
    private val repositoryLazy = lazy(CapitalRepositoryFactory)

    internal val viewStateAs: CapitalListViewModel get() = viewStateLazy.value
    internal val repositoryAs: CapitalRepository get() = repositoryLazy.value

    /**
     * Network name that marks an asset's fiat channel: stripFiatNetwork removes it, and a capital
     * with only this network drops out of displays.
     */
    private val fiatCode = "FIAT_MONEY"
    /**
     * Written by the loaders and read by the letter lookups; every access below locks on this
     * instance.
     */
    internal val displays: MutableList<CapitalDisplay> = ArrayList()

    /**
     * Compares only asset, and order matters: [BTC, ETH] against [ETH, BTC] is false, while the
     * same assets with different balances are true. Two empty lists are equal.
     */
    fun areSameAssets(first: List<CapitalDisplay>, second: List<CapitalDisplay>): Boolean {
        if (first.size != second.size) return false
        if (first.isEmpty()) return true
        first.forEachIndexed { index, display ->
            if (second[index].asset != display.asset) return false
        }
        return true
    }

    fun addToSearchHistory(item: CapitalDisplay) {
        val list = repositoryAs.getSearchHistoryList().toMutableList()
        // lastOrNull takes the latest position of the same asset, so if stored history holds it
        // twice, only that copy is removed.
        val index = list.withIndex().lastOrNull {
            it.value.asset == item.asset
        }?.index ?: -1

        // Either way the item ends up at the front, keeping the list newest first; e.g. [BTC, ETH,
        // USDT] plus ETH gives [ETH, BTC, USDT].
        if (index == -1) {
            list.add(0, item)
        } else {
            list.removeAt(index)
            list.add(0, item)
        }

        // Trims to itemLimit before saving; with a limit of 2 the example above saves [ETH, BTC].
        if (list.size > viewStateAs.itemLimit) {
            repositoryAs.saveSearchHistoryList(list.subList(0, viewStateAs.itemLimit))
        } else {
            repositoryAs.saveSearchHistoryList(list)
        }
    }

    fun clearAll() {
        // Wipes stored history and empties the filtered list that loadData fills from it, so the
        // two stay in step.
        repositoryAs.saveSearchHistoryList(emptyList())
        viewStateAs.setFilteredFiats(emptyList())
    }

    /**
     * The legal-money item is not kept itself but becomes selectedFiat with its full asset code as
     * firstLetter. Its capital, minus the fiat network, is added as a regular entry if any other
     * network is left. All other items pass through unchanged.
     */
    internal fun updateDisplays(list: List<CapitalDisplay>) {
        val filteredList = ArrayList<CapitalDisplay>()
        list.forEach { item ->
            if (item.isLegalMoney) {
                viewStateAs.selectedFiat = item.copy(firstLetter = item.asset)
                item.capital?.let { fiat ->
                    stripFiatNetwork(fiat)?.let { capital ->
                        filteredList.add(toCapitalDisplay(capital))
                    }
                }
            } else {
                filteredList.add(item)
            }
        }

        // The new list is built outside the lock and swapped in under it, so a reader holding the
        // lock sees either the old or the new contents.
        synchronized(displays) {
            displays.clear()
            displays.addAll(filteredList)
        }
    }

    // Returns null when the asset has no network other than the fiat one.
    internal fun stripFiatNetwork(fiatCapital: CapitalDto): CapitalDto? {
        // Also true for an empty network list, so an asset with no networks yields null as well.
        if (fiatCapital.networks.all { it.network == fiatCode }) return null

        val mutableNetworks = fiatCapital.networks.toMutableList()

        mutableNetworks.find {
            it.network == fiatCode
        }?.let {
            mutableNetworks.remove(it)
        }

        // legalMoney = 0 makes toCapitalDisplay mark the result as not legal money; e.g. networks
        // [FIAT_MONEY, TRC20] come back as [TRC20].
        return fiatCapital.copy(legalMoney = 0, networks = mutableNetworks)
    }

    /**
     * firstLetter is the asset's first character, which groups entries for the letter index; the
     * source DTO is kept as capital.
     */
    internal fun toCapitalDisplay(item: CapitalDto) = with(item) {
        CapitalDisplay(
            isLegalMoney = legalMoney == 1,
            logoUrl = logoUrl,
            asset = asset,
            assetName = assetName,
            capital = this,
            firstLetter = item.asset.substring(0, 1)
        )
    }

    /**
     * Builds a display from a spot balance entry, with balance taken from the free amount.
     */
    internal fun toSpotDisplay(item: SpotAccountAsset) = with(item) {
        CapitalDisplay(
            isLegalMoney = legalMoney == 1,
            logoUrl = logoUrl,
            asset = asset,
            assetName = name,
            balance = free,
            firstLetter = item.asset.substring(0, 1)
        )
    }

    /**
     * A position past the end of displays yields an empty string.
     */
    fun getFirstLetterAt(pos: Int): String {
        return synchronized(displays) {
            if (pos >= displays.size)
                ""
            else
                displays[pos].firstLetter
        }
    }

    /**
     * Returns the first display with that letter; an unknown letter gives 0, the same as a match
     * on the first entry.
     */
    fun indexOfLetter(letter: String): Int {
        synchronized(displays) {
            displays.forEachIndexed { index, display ->
                if (display.firstLetter == letter)
                    return index
            }
        }
        return 0
    }

    internal fun refreshLetters() {
        val letters = arrayListOf<String>()
        // The selected fiat's label goes first and is its full asset code; e.g. fiat USD, then
        // BTC, BCH and ETH, give [USD, B, E].
        viewStateAs.selectedFiat?.let { letters.add(it.firstLetter) }

        synchronized(displays) {
            displays.forEach {
                // Keeps only the first occurrence, so each letter appears once, in display order.
                if (!letters.contains(it.firstLetter)) {
                    letters.add(it.firstLetter)
                }
            }
        }
        viewStateAs.setLetters(letters)
    }

    fun filterByKeyword(keyword: String) {
        // The selected fiat is put first, so it heads the recent results and is also matched
        // against the keyword.
        val filteredList = mutableListOf<CapitalDisplay>().apply {
            viewStateAs.selectedFiat?.let { add(it) }
            synchronized(displays) { addAll(displays) }
        }

        // An empty keyword shows everything; this is how the loaders publish a fresh list.
        if (keyword.isEmpty()) {
            viewStateAs.setRecentFiats(filteredList)

        } else {
            viewStateAs.setRecentFiats(mutableListOf<CapitalDisplay>().apply {
                filteredList.forEach {
                    // Matches the asset code or its name, ignoring case; Locale.ROOT keeps
                    // uppercasing independent of the device language, e.g. keyword eth matches
                    // ETH.
                    if (it.asset.uppercase(Locale.ROOT).contains(keyword.uppercase(Locale.ROOT))
                        || it.assetName.uppercase(Locale.ROOT)
                            .contains(keyword.uppercase(Locale.ROOT))
                    ) {
                        add(it)
                    }
                }
            })

        }
    }

    fun loadData(type: Int) {
        // Loading is shown before the requests and hidden after the letters are refreshed; the
        // config request starts first and runs alongside the spot request.
        launchOnIO {
            emitEvent(BaseViewModel.ViewEvent.ShowLoading())

            val configDeferred = async(block = ConfigRequestFetch(this@CapitalSelectorViewModel))

            // Only types 2 and 4 fetch spot account data; other types go straight to the deposit
            // path.
            val spotDeferred = if (isMultiNetworkType(type)) {
                async(block = AssetRequestFetch(this@CapitalSelectorViewModel))
            } else {
                null
            }

            if (isMultiNetworkType(type)) {
                // Without the spot account data the deposit list is shown instead.
                if (spotDeferred?.await() != null) {
                    // Awaiting the same Deferred again returns its finished result without another
                    // request.
                    val spotAccountHolder = spotDeferred.await()
                    val assetConfigHolder = configDeferred.await()

                    handleResponseOnWithdraw(spotAccountHolder, assetConfigHolder)
                } else {
                    val assetConfigHolder = configDeferred.await()
                    handleResponseOnDeposit(assetConfigHolder)
                }

            } else {
                val assetConfigHolder = configDeferred.await()
                handleResponseOnDeposit(assetConfigHolder)

            }
            // Runs after displays were replaced, so the index letters match the new list.
            refreshLetters()
            emitEvent(BaseViewModel.ViewEvent.HideLoading)
        }

        // History is read from the repository and set outside the launched block, without waiting
        // on the requests.
        viewStateAs.setFilteredFiats(repositoryAs.getSearchHistoryList())
    }

    internal suspend fun handleResponseOnDeposit(holder: ResponseHolder<CapitalListDto>) {
        holder
            .onSuccess { response ->
                if (response != null) {
                    val list = ArrayList<CapitalDisplay>().apply {
                        response.list.forEach { item ->
                            if (item.isLegalMoney()) {
                                viewStateAs.selectedFiat =
                                    toCapitalDisplay(item)
                                        .copy(firstLetter = item.asset)
                                val fiatItem = stripFiatNetwork(item)
                                fiatItem?.let { add(toCapitalDisplay(it)) }
                            } else {
                                add(toCapitalDisplay(item))
                            }
                        }
                    }
                    synchronized(displays) {
                        displays.clear()
                        displays.addAll(list)
                    }
                }
            }
            .let {
                // Receives the holder returned by the onSuccess chain, so a failure or a caught
                // error becomes an error toast.
                processError(it)
            }
        // Called whether or not the request succeeded, so the recent list reflects the current
        // displays plus the selected fiat.
        filterByKeyword("")
    }

    internal suspend fun handleResponseOnWithdraw(
        assetHolder: ResponseHolder<SpotAccountDto>,
        configHolder: ResponseHolder<CapitalListDto>
    ) {
        // Success handling goes to WithdrawResponseHandler, which receives the config holder and
        // this view model; the spot request's errors then go to processError.
        assetHolder
            .onSuccess(WithdrawResponseHandler(configHolder, this))
            .let {
                processError(it)
            }
        filterByKeyword("")
    }

    // Amounts that cannot be parsed count as zero.
    internal fun isNonPositiveAmount(money: String): Boolean {
        // e.g. "0.5" is false, while "0", "-1" and "abc" are all true.
        return (money.toDoubleOrNull() ?: 0.0) <= 0.0
    }

    /**
     * Types 2 and 4 load spot balances alongside the configs.
     */
    fun isMultiNetworkType(type: Int) = type == 2 || type == 4

    /** Shows a request's failure (its code and message) as an error toast; a success shows nothing. */
    internal suspend fun processError(holder: ResponseHolder<*>) {
        // A null failure message becomes an empty string, and a caught error reports its own
        // errorCode and errorMsg.
        holder.onFailure { code, msg -> emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg ?: "")) }
            .onCatch { emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg)) }
    }

}
