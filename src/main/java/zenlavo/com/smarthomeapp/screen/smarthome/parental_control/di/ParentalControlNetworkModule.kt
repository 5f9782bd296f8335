/*
 * Binds each parental-control interactor interface to its Impl, and every Impl is built around one
 * ParentalControlRepository taken from InternetSecurityManagement. All providers are tagged
 * NavigationScope, so Dagger accepts this module only in a component carrying that scope, and each
 * binding is then created once per such component. Consumers depend only on the interfaces.
 * Swapping an Impl here changes it for every injection site without touching them. No provider
 * holds state of its own; shared state lives in the scoped repository instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di

import com.zenlavo.InternetSecurityManagement
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository
import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationScope
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block.BlockCategoryInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block.BlockCategoryInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.get.GetBlockCategoriesInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.get.GetBlockCategoriesInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock.UnblockCategoryInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock.UnblockCategoryInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.rename.RenameDeviceInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.rename.RenameDeviceInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.block.BlockInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.block.BlockInternetAccessInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get.GetInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get.GetInternetAccessInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.limit.LimitInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.limit.LimitInternetAccessInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.reset.ResetPinInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.reset.ResetPinInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.update.UpdatePinInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.update.UpdatePinInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.verify.VerifyPinInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.verify.VerifyPinInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.overview.GetSupervisionOverviewInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.overview.GetSupervisionOverviewInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.social.GetSocialSupervisionInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.social.GetSocialSupervisionInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.time.GetTimeSupervisionInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.time.GetTimeSupervisionInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.web.GetWebSupervisionInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.web.GetWebSupervisionInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block.BlockWebsiteInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block.BlockWebsiteInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.get.GetBlockedWebsitesInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.get.GetBlockedWebsitesInteractorImpl
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock.UnblockWebsiteInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock.UnblockWebsiteInteractorImpl

@Module
class ParentalControlNetworkModule {

    /**
     * Scoping caches the first value read from zenlavoParentalControl, so every interactor below
     * receives the same repository object even if the property would return a new one on each
     * read. The InternetSecurityManagement dependency must be bound elsewhere in the graph, or the
     * build fails.
     */
    @NavigationScope
    @Provides
    fun provideParentalControlRepository(
        internetSecurityManagement: InternetSecurityManagement
    ): ParentalControlRepository {
        return internetSecurityManagement.zenlavoParentalControl
    }

    /**
     * Device listing binding; the Impl is constructed directly here rather than through an
     * injectable constructor, so its only input is the repository.
     */
    @NavigationScope
    @Provides
    fun provideGetDevicesInteractor(
        repository: ParentalControlRepository
    ): GetDevicesInteractor {
        return GetDevicesInteractorImpl(repository)
    }

    /**
     * Device rename binding over the same scoped repository.
     */
    @NavigationScope
    @Provides
    fun provideRenameDeviceInteractor(
        repository: ParentalControlRepository
    ): RenameDeviceInteractor {
        return RenameDeviceInteractorImpl(repository)
    }

    /**
     * Category blocking binding; it pairs with the unblock and get-categories bindings below, all
     * sharing one repository instance within the component.
     */
    @NavigationScope
    @Provides
    fun provideBlockCategoryInteractor(
        repository: ParentalControlRepository
    ): BlockCategoryInteractor {
        return BlockCategoryInteractorImpl(repository)
    }

    /**
     * Category unblocking binding, built the same way as the block binding above.
     */
    @NavigationScope
    @Provides
    fun provideUnblockCategoryInteractor(
        repository: ParentalControlRepository
    ): UnblockCategoryInteractor {
        return UnblockCategoryInteractorImpl(repository)
    }

    /**
     * Read side of the category bindings; it sees changes made through the block and unblock
     * interactors only insofar as the shared repository reflects them.
     */
    @NavigationScope
    @Provides
    fun provideGetBlockCategoriesInteractor(
        repository: ParentalControlRepository
    ): GetBlockCategoriesInteractor {
        return GetBlockCategoriesInteractorImpl(repository)
    }

    /**
     * PIN verification binding; the verify, update and reset PIN interactors each get their own
     * Impl but share one repository.
     */
    @NavigationScope
    @Provides
    fun provideVerifyPinInteractor(
        repository: ParentalControlRepository
    ): VerifyPinInteractor {
        return VerifyPinInteractorImpl(repository)
    }

    /**
     * PIN update binding over the shared repository.
     */
    @NavigationScope
    @Provides
    fun provideUpdatePinInteractor(
        repository: ParentalControlRepository
    ): UpdatePinInteractor {
        return UpdatePinInteractorImpl(repository)
    }

    /**
     * PIN reset binding over the shared repository.
     */
    @NavigationScope
    @Provides
    fun provideResetPinInteractor(
        repository: ParentalControlRepository
    ): ResetPinInteractor {
        return ResetPinInteractorImpl(repository)
    }

    /**
     * Internet access allow binding; allow, block, limit and get form one group over the same
     * repository.
     */
    @NavigationScope
    @Provides
    fun provideAllowInternetAccessInteractor(
        repository: ParentalControlRepository
    ): AllowInternetAccessInteractor {
        return AllowInternetAccessInteractorImpl(repository)
    }

    /**
     * Internet access block binding, built identically to the allow binding.
     */
    @NavigationScope
    @Provides
    fun provideBlockInternetAccessInteractor(
        repository: ParentalControlRepository
    ): BlockInternetAccessInteractor {
        return BlockInternetAccessInteractorImpl(repository)
    }

    /**
     * Internet access limit binding; the injection sites for it are not declared here, only the
     * single scoped instance they will share.
     */
    @NavigationScope
    @Provides
    fun provideLimitInternetAccessInteractor(
        repository: ParentalControlRepository
    ): LimitInternetAccessInteractor {
        return LimitInternetAccessInteractorImpl(repository)
    }

    /**
     * Read side of the internet access group, returning whatever state the shared repository
     * holds.
     */
    @NavigationScope
    @Provides
    fun provideGetInternetAccessInteractor(
        repository: ParentalControlRepository
    ): GetInternetAccessInteractor {
        return GetInternetAccessInteractorImpl(repository)
    }

    /**
     * Supervision overview binding; the time, social and web supervision bindings below follow the
     * same pattern.
     */
    @NavigationScope
    @Provides
    fun provideGetSupervisionOverviewInteractor(
        repository: ParentalControlRepository
    ): GetSupervisionOverviewInteractor {
        return GetSupervisionOverviewInteractorImpl(repository)
    }

    /**
     * Time supervision binding over the shared repository.
     */
    @NavigationScope
    @Provides
    fun provideGetTimeSupervisionInteractor(
        repository: ParentalControlRepository
    ): GetTimeSupervisionInteractor {
        return GetTimeSupervisionInteractorImpl(repository)
    }

    /**
     * Social supervision binding over the shared repository.
     */
    @NavigationScope
    @Provides
    fun provideGetSocialSupervisionInteractor(
        repository: ParentalControlRepository
    ): GetSocialSupervisionInteractor {
        return GetSocialSupervisionInteractorImpl(repository)
    }

    /**
     * Web supervision binding over the shared repository.
     */
    @NavigationScope
    @Provides
    fun provideGetWebSupervisionInteractor(
        repository: ParentalControlRepository
    ): GetWebSupervisionInteractor {
        return GetWebSupervisionInteractorImpl(repository)
    }

    /**
     * Website blocking binding; block, unblock and get-blocked form one group sharing the
     * repository.
     */
    @NavigationScope
    @Provides
    fun provideBlockWebsiteInteractor(
        repository: ParentalControlRepository
    ): BlockWebsiteInteractor {
        return BlockWebsiteInteractorImpl(repository)
    }

    /**
     * Website unblocking binding, built the same way as the block binding.
     */
    @NavigationScope
    @Provides
    fun provideUnblockWebsiteInteractor(
        repository: ParentalControlRepository
    ): UnblockWebsiteInteractor {
        return UnblockWebsiteInteractorImpl(repository)
    }

    /**
     * Read side of the website group; as with every provider here, a second request in the same
     * component returns the cached instance, not a new Impl.
     */
    @NavigationScope
    @Provides
    fun provideGetBlockedWebsitesInteractor(
        repository: ParentalControlRepository
    ): GetBlockedWebsitesInteractor {
        return GetBlockedWebsitesInteractorImpl(repository)
    }
}
