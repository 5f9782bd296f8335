package stubs.cloud

/** Every part's routes on the one cloud stand-in; each part adds its own `register` call here. */
fun registerAll(server: CloudServer) {
    SsoRoutes.register(server)
    IotRoutes.register(server)
    SmartHomeRoutes.register(server)
    CameraRoutes.register(server)
}
