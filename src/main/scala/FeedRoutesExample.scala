// Uses the feed reverse routes as a Play application would: prints the URLs for a prefix, a start
// and a page size, then the JavaScript router that Play renders from them.

import controllers.routes
import play.api.routing.JavaScriptReverseRouter

object FeedRoutesExample {

  def main(args: Array[String]): Unit = {
    routes.prefix = args(0)
    val (start, pageSize) = (args(1).toInt, args(2).toInt)
    val calls = Seq(
      routes.StringController.headOfFeed(),
      routes.StringController.getFeedPage(start, pageSize, true),
      routes.StringController.getFeedPage(start, pageSize, false),
      routes.EventController.headOfFeed(),
      routes.EventController.getFeedPage(start, pageSize, true),
      routes.EventController.getFeedPage(start, pageSize, false))
    calls.foreach(call => println(call.method + " " + call.url))
    val js = routes.javascript
    println(JavaScriptReverseRouter("jsRoutes", None, "localhost",
      js.StringController.headOfFeed, js.StringController.getFeedPage,
      js.EventController.headOfFeed, js.EventController.getFeedPage).body)
  }

}
