/*
 * Fills the dependency fields of an already constructed Router under Dagger's MembersInjector
 * contract. Ten javax.inject Providers are captured once, through the constructor or the static
 * create factory. Each injectMembers call then asks every provider for a value and writes it into
 * the matching Router field through a public static setter. Because providers are queried on every
 * call, whether Routers share an executor depends on how each provider is scoped, not on this
 * class.
 */
package com.smarthome.routerutil;

import com.smarthome.routerutil.executors.AddSatelliteExecutor;
import com.smarthome.routerutil.executors.GetCellDataExecutor;
import com.smarthome.routerutil.executors.GetRouterConfigWithMeshExecutor;
import com.smarthome.routerutil.executors.GetRouterConfigurationExecutor;
import com.smarthome.routerutil.executors.GetRouterTimezoneExecutor;
import com.smarthome.routerutil.executors.ResetRouterExecutor;
import com.smarthome.routerutil.executors.SearchWanExecutor;
import com.smarthome.routerutil.executors.SendSatelliteRequestExecutor;
import com.smarthome.routerutil.executors.SetConfigurationExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Router_MembersInjector implements MembersInjector<Router> {
  /**
   * Each provider field is final and set only in the constructor, and the injector keeps no other
   * state, so one instance can inject any number of Router objects.
   */
  private final Provider<RouterInitializer> routerInitializerProvider;

  private final Provider<ResetRouterExecutor> resetRouterExecutorProvider;

  private final Provider<GetRouterConfigurationExecutor> getRouterConfigurationExecutorProvider;

  private final Provider<GetRouterConfigWithMeshExecutor> getRouterConfigWithMeshExecutorProvider;

  private final Provider<GetRouterTimezoneExecutor> getRouterTimezoneExecutorProvider;

  private final Provider<SetConfigurationExecutor> setConfigurationExecutorProvider;

  private final Provider<SearchWanExecutor> searchWanExecutorProvider;

  private final Provider<AddSatelliteExecutor> addSatelliteExecutorProvider;

  private final Provider<SendSatelliteRequestExecutor> sendSatelliteRequestExecutorProvider;

  private final Provider<GetCellDataExecutor> getCellDataExecutorProvider;

  /**
   * No argument is checked here; a null provider is only noticed when injectMembers calls get on
   * it and throws a NullPointerException. Every parameter has a different type, so passing the
   * arguments in the wrong order does not compile.
   */
  public Router_MembersInjector(
      Provider<RouterInitializer> routerInitializerProvider,
      Provider<ResetRouterExecutor> resetRouterExecutorProvider,
      Provider<GetRouterConfigurationExecutor> getRouterConfigurationExecutorProvider,
      Provider<GetRouterConfigWithMeshExecutor> getRouterConfigWithMeshExecutorProvider,
      Provider<GetRouterTimezoneExecutor> getRouterTimezoneExecutorProvider,
      Provider<SetConfigurationExecutor> setConfigurationExecutorProvider,
      Provider<SearchWanExecutor> searchWanExecutorProvider,
      Provider<AddSatelliteExecutor> addSatelliteExecutorProvider,
      Provider<SendSatelliteRequestExecutor> sendSatelliteRequestExecutorProvider,
      Provider<GetCellDataExecutor> getCellDataExecutorProvider) {
    this.routerInitializerProvider = routerInitializerProvider;
    this.resetRouterExecutorProvider = resetRouterExecutorProvider;
    this.getRouterConfigurationExecutorProvider = getRouterConfigurationExecutorProvider;
    this.getRouterConfigWithMeshExecutorProvider = getRouterConfigWithMeshExecutorProvider;
    this.getRouterTimezoneExecutorProvider = getRouterTimezoneExecutorProvider;
    this.setConfigurationExecutorProvider = setConfigurationExecutorProvider;
    this.searchWanExecutorProvider = searchWanExecutorProvider;
    this.addSatelliteExecutorProvider = addSatelliteExecutorProvider;
    this.sendSatelliteRequestExecutorProvider = sendSatelliteRequestExecutorProvider;
    this.getCellDataExecutorProvider = getCellDataExecutorProvider;
  }

  /**
   * Returns the interface type rather than the concrete class and forwards its arguments in the
   * same order to the constructor.
   */
  public static MembersInjector<Router> create(
      Provider<RouterInitializer> routerInitializerProvider,
      Provider<ResetRouterExecutor> resetRouterExecutorProvider,
      Provider<GetRouterConfigurationExecutor> getRouterConfigurationExecutorProvider,
      Provider<GetRouterConfigWithMeshExecutor> getRouterConfigWithMeshExecutorProvider,
      Provider<GetRouterTimezoneExecutor> getRouterTimezoneExecutorProvider,
      Provider<SetConfigurationExecutor> setConfigurationExecutorProvider,
      Provider<SearchWanExecutor> searchWanExecutorProvider,
      Provider<AddSatelliteExecutor> addSatelliteExecutorProvider,
      Provider<SendSatelliteRequestExecutor> sendSatelliteRequestExecutorProvider,
      Provider<GetCellDataExecutor> getCellDataExecutorProvider) {
    return new Router_MembersInjector(
        routerInitializerProvider,
        resetRouterExecutorProvider,
        getRouterConfigurationExecutorProvider,
        getRouterConfigWithMeshExecutorProvider,
        getRouterTimezoneExecutorProvider,
        setConfigurationExecutorProvider,
        searchWanExecutorProvider,
        addSatelliteExecutorProvider,
        sendSatelliteRequestExecutorProvider,
        getCellDataExecutorProvider);
  }

  /**
   * Fields are filled in declaration order, routerInitializer first and getCellDataExecutor last.
   * Each get runs just before its assignment, so if a provider throws partway through, the earlier
   * fields are already set and the later ones keep their previous values, leaving the Router
   * partly injected. A null instance fails on the first assignment, after
   * routerInitializerProvider.get has already run.
   */
  @Override
  public void injectMembers(Router instance) {
    injectRouterInitializer(instance, routerInitializerProvider.get());
    injectResetRouterExecutor(instance, resetRouterExecutorProvider.get());
    injectGetRouterConfigurationExecutor(instance, getRouterConfigurationExecutorProvider.get());
    injectGetRouterConfigWithMeshExecutor(instance, getRouterConfigWithMeshExecutorProvider.get());
    injectGetRouterTimezoneExecutor(instance, getRouterTimezoneExecutorProvider.get());
    injectSetConfigurationExecutor(instance, setConfigurationExecutorProvider.get());
    injectSearchWanExecutor(instance, searchWanExecutorProvider.get());
    injectAddSatelliteExecutor(instance, addSatelliteExecutorProvider.get());
    injectSendSatelliteRequestExecutor(instance, sendSatelliteRequestExecutorProvider.get());
    injectGetCellDataExecutor(instance, getCellDataExecutorProvider.get());
  }

  /**
   * The setters write straight into Router's fields, so those fields must be visible from this
   * package. They overwrite any current value, including with null. Being static, they can set a
   * single field without building an injector.
   */
  public static void injectRouterInitializer(Router instance,
      RouterInitializer routerInitializer) {
    instance.routerInitializer = routerInitializer;
  }

  public static void injectResetRouterExecutor(Router instance,
      ResetRouterExecutor resetRouterExecutor) {
    instance.resetRouterExecutor = resetRouterExecutor;
  }

  public static void injectGetRouterConfigurationExecutor(Router instance,
      GetRouterConfigurationExecutor getRouterConfigurationExecutor) {
    instance.getRouterConfigurationExecutor = getRouterConfigurationExecutor;
  }

  public static void injectGetRouterConfigWithMeshExecutor(Router instance,
      GetRouterConfigWithMeshExecutor getRouterConfigWithMeshExecutor) {
    instance.getRouterConfigWithMeshExecutor = getRouterConfigWithMeshExecutor;
  }

  public static void injectGetRouterTimezoneExecutor(Router instance,
      GetRouterTimezoneExecutor getRouterTimezoneExecutor) {
    instance.getRouterTimezoneExecutor = getRouterTimezoneExecutor;
  }

  public static void injectSetConfigurationExecutor(Router instance,
      SetConfigurationExecutor setConfigurationExecutor) {
    instance.setConfigurationExecutor = setConfigurationExecutor;
  }

  public static void injectSearchWanExecutor(Router instance,
      SearchWanExecutor searchWanExecutor) {
    instance.searchWanExecutor = searchWanExecutor;
  }

  public static void injectAddSatelliteExecutor(Router instance,
      AddSatelliteExecutor addSatelliteExecutor) {
    instance.addSatelliteExecutor = addSatelliteExecutor;
  }

  public static void injectSendSatelliteRequestExecutor(Router instance,
      SendSatelliteRequestExecutor sendSatelliteRequestExecutor) {
    instance.sendSatelliteRequestExecutor = sendSatelliteRequestExecutor;
  }

  /**
   * This field is assigned last in injectMembers, so it is the one left unset whenever any earlier
   * provider throws.
   */
  public static void injectGetCellDataExecutor(Router instance,
      GetCellDataExecutor getCellDataExecutor) {
    instance.getCellDataExecutor = getCellDataExecutor;
  }
}
