// Reverse routes that build the URLs of the feed controllers.

import play.api.mvc.{ PathBindable, Call }
import play.core.routing.ReverseRouteContext

package controllers {

  /**
   * Builds server-side Call values for the my_feed routes. _prefix is by-name, so it is re-read on
   * every call and a changed prefix shows up in later URLs.
   */
  class ReverseStringController(_prefix: => String) {
  
    /**
     * Yields the one slash needed between prefix and path. Prefix "/" gives "", so URLs start
     * "/feeds/...". Prefix "/app" gives "/", so they start "/app/feeds/...".
     */
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }
  
  
    def headOfFeed(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "feeds/my_feed/")
    }
  
    /**
     * The forward flag only picks the path segment. With prefix "/", start 10, pageSize 20 and
     * forward true give GET /feeds/my_feed/10/forward/20, and forward false gives
     * /feeds/my_feed/10/backward/20.
     */
    def getFeedPage(start:Int, pageSize:Int, forward:Boolean): Call = {
      (start: @unchecked, pageSize: @unchecked, forward: @unchecked) match {
      
        case (start, pageSize, true) =>
          implicit val _rrc = new ReverseRouteContext(Map(("forward", true)))
          Call("GET", _prefix + { _defaultPrefix } + "feeds/my_feed/" + implicitly[PathBindable[Int]].unbind("start", start) + "/forward/" + implicitly[PathBindable[Int]].unbind("pageSize", pageSize))
      
        case (start, pageSize, false) =>
          implicit val _rrc = new ReverseRouteContext(Map(("forward", false)))
          Call("GET", _prefix + { _defaultPrefix } + "feeds/my_feed/" + implicitly[PathBindable[Int]].unbind("start", start) + "/backward/" + implicitly[PathBindable[Int]].unbind("pageSize", pageSize))
      
      }
    
    }
  
  }

  class ReverseEventController(_prefix: => String) {
  
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }
  
  
    def headOfFeed(): Call = {
      
      // Unlike the paged routes below, this path has no trailing slash, so with prefix "/" the
      // head URL is /feeds/events.
      Call("GET", _prefix + { _defaultPrefix } + "feeds/events")
    }
  
    def getFeedPage(start:Int, pageSize:Int, forward:Boolean): Call = {
      (start: @unchecked, pageSize: @unchecked, forward: @unchecked) match {
      
        case (start, pageSize, true) =>
          // Each case builds its own context, holding the fixed forward value of that branch.
          implicit val _rrc = new ReverseRouteContext(Map(("forward", true)))
          Call("GET", _prefix + { _defaultPrefix } + "feeds/events/" + implicitly[PathBindable[Int]].unbind("start", start) + "/forward/" + implicitly[PathBindable[Int]].unbind("pageSize", pageSize))
      
        case (start, pageSize, false) =>
          implicit val _rrc = new ReverseRouteContext(Map(("forward", false)))
          Call("GET", _prefix + { _defaultPrefix } + "feeds/events/" + implicitly[PathBindable[Int]].unbind("start", start) + "/backward/" + implicitly[PathBindable[Int]].unbind("pageSize", pageSize))
      
      }
    
    }
  
  }


}
