/*
 * Checks the feed reverse routes two ways: on the server through the Call objects in
 * controllers.routes, and on the client by rendering the JavaScript router from
 * controllers.routes.javascript and running it in Nashorn. Both paths must give the same "METHOD
 * url" text. routes.prefix is mutable state shared by all tests, so a test that changes it relies
 * on the @After hook to put back "/".
 */
package controllers

import org.junit.Assert.{ assertEquals, assertNull }
import org.junit.{ After, Test }
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory
import play.api.mvc.Call
import play.api.routing.JavaScriptReverseRouter

class RoutesTest {

  /**
   * Without this reset, a prefix such as "/v2/" set by one test would show up in the URLs of
   * whichever test runs next.
   */
  @After def resetPrefix(): Unit = routes.prefix = "/"

  def show(call: Call): String = call.method + " " + call.url

  /** Renders the client router from controllers.routes.javascript, runs it and shows the route `expr` returns. */
  def client(expr: String): AnyRef = {
    val js = routes.javascript
    // The script is rendered again on each call, so it reflects the prefix in force at that
    // moment.
    val script = JavaScriptReverseRouter("jsRoutes", None, "localhost",
      js.StringController.headOfFeed, js.StringController.getFeedPage,
      js.EventController.headOfFeed, js.EventController.getFeedPage).body
    val engine = new NashornScriptEngineFactory().getScriptEngine()
    engine.eval(script)
    // `r && ...` returns r itself when the route function gives no object, so the caller gets that
    // value instead of a string.
    engine.eval(s"var r = jsRoutes.controllers.$expr; r && r.method + ' ' + r.url")
  }

  @Test def stringFeedServerSide(): Unit = {
    assertEquals("GET /feeds/my_feed/", show(routes.StringController.headOfFeed()))
    assertEquals("GET /feeds/my_feed/20/forward/10", show(routes.StringController.getFeedPage(20, 10, true)))
    assertEquals("GET /feeds/my_feed/20/backward/10", show(routes.StringController.getFeedPage(20, 10, false)))
  }

  @Test def eventFeedServerSide(): Unit = {
    assertEquals("GET /feeds/events", show(routes.EventController.headOfFeed()))
    assertEquals("GET /feeds/events/0/forward/5", show(routes.EventController.getFeedPage(0, 5, true)))
    assertEquals("GET /feeds/events/0/backward/5", show(routes.EventController.getFeedPage(0, 5, false)))
  }

  @Test def stringFeedClientSide(): Unit = {
    assertEquals("GET /feeds/my_feed/", client("StringController.headOfFeed()"))
    assertEquals("GET /feeds/my_feed/20/forward/10", client("StringController.getFeedPage(20, 10, true)"))
    assertEquals("GET /feeds/my_feed/20/backward/10", client("StringController.getFeedPage(20, 10, false)"))
  }

  @Test def eventFeedClientSide(): Unit = {
    assertEquals("GET /feeds/events", client("EventController.headOfFeed()"))
    assertEquals("GET /feeds/events/0/forward/5", client("EventController.getFeedPage(0, 5, true)"))
    assertEquals("GET /feeds/events/0/backward/5", client("EventController.getFeedPage(0, 5, false)"))
  }

  /**
   * "/api" joined with the path gives "/api/feeds/...", and "/v2/" with its trailing slash still
   * gives "/v2/feeds/..." with one slash.
   */
  @Test def prefixIsReadByNameAndJoinedWithOneSlash(): Unit = {
    routes.prefix = "/api"
    assertEquals("GET /api/feeds/my_feed/", show(routes.StringController.headOfFeed()))
    assertEquals("GET /api/feeds/events/1/forward/2", client("EventController.getFeedPage(1, 2, true)"))
    routes.prefix = "/v2/"
    assertEquals("GET /v2/feeds/events", show(routes.EventController.headOfFeed()))
    assertEquals("GET /v2/feeds/my_feed/", client("StringController.headOfFeed()"))
  }

  @Test def clientPageIsUndefinedWhenForwardIsNeitherTrueNorFalse(): Unit = {
    assertNull(client("StringController.getFeedPage(20, 10, null)"))
  }

}
