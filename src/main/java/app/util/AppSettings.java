/*
 * Declares get and set pairs for an entry-agreement flag, a customer QQ value and three URLs.
 */
package app.util;

public interface AppSettings {

  void setAgreeEnter(boolean agree);
  boolean isAgreeEnter();

  void setCustomerQQ(String qq);

  String getCustomerQQ();

  void setFeedBackUrl(String url);

  String getFeedBackUrl();

  void setUserProtocolUrl(String url);

  String getUserProtocolUrl();


  void setUserPrivacyUrl(String url);
  String getUserPrivacyUrl();
}
