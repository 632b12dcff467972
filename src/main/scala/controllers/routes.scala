// Hands on the reverse routes of the feed controllers, as Play code reaches them.

package controllers {

  /**
   * Every route is given prefix by name, so setting it (default "/") shows in the next call.
   */
  object routes {

    var prefix: String = "/"

    val StringController = new ReverseStringController(prefix)
    val EventController = new ReverseEventController(prefix)

    object javascript {
      val StringController = new controllers.javascript.ReverseStringController(prefix)
      val EventController = new controllers.javascript.ReverseEventController(prefix)
    }

  }

}
