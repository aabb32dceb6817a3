/*
 * Declares the wallet server's HTTP calls as a Retrofit service interface, and Retrofit builds its
 * implementation at runtime. One call sends a form-encoded token request. Every other call posts a
 * single PostRequstObject as JSON, and each call emits a ResponseObject. All calls return RxJava 1
 * Observables, which are cold, so no request is sent until a subscriber subscribes. Paths have no
 * leading slash, so each one resolves against the base URL of the Retrofit instance that creates
 * this service.
 */
package com.jaldeto.WalletPOS.ServerConnection;

import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit rejects any method here that lacks an HTTP method annotation or whose return type no
 * registered call adapter supports. With the RxJava call adapter, a non-2xx response reaches the
 * subscriber through onError as an HttpException rather than as an emitted ResponseObject.
 */
public interface WCFApiEndpointInterface {

    @POST("token")
    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})

    Observable<ResponseObject> GetToken(@Field("grant_type") String grant_type,
                                        @Field("username") String username,
                                        @Field("password") String password,
                                        @Field("scope") String scope,
                                        @Field("client_id") String client_id,
                                        @Field("client_secret") String client_secret);

    /**
     * From here on, the Retrofit converter serializes the PostRequstObject as the request body,
     * and the Content-Type header is fixed to application/json. Every endpoint takes the same
     * request type, so the compiler does not check which fields a given route needs.
     */
    @POST("Login")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> CheckLogIn(@Body PostRequstObject body);

    @POST("AuthType")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> AuthType(@Body PostRequstObject body);

    @POST("GetData")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> GetData(@Body PostRequstObject body);


    /**
     * The route Notification is distinct from Notify near the end of the interface. The names are
     * close, but they reach different endpoints.
     */
    @POST("Notification")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> Notification(@Body PostRequstObject body);



    @POST("Poslist")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> Poslist(@Body PostRequstObject body);


    @POST("img/Load_image")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> loadImage(@Body PostRequstObject body);




    @POST("QueryBank")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> QueryBank(@Body PostRequstObject body);








    @POST("CashoutReq")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> CashoutReq(@Body PostRequstObject body);

    /**
     * The route uses underscores and the method name does not. Retrofit sends the annotation
     * string exactly as written, so only that string has to match the server's route.
     */
    @POST("Cashout_Dir_Req")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> CashOutDirReq(@Body PostRequstObject body);



    @POST("PassResetReq")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PassResetReq(@Body PostRequstObject body);

    @POST("PosLimit")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PosLimit(@Body PostRequstObject body);


    @POST("QueryFee")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> QueryFee(@Body PostRequstObject body);


    /**
     * The method name and the route differ (PosLink vs PoslinkReq). PoslinkCom and PoslinkDel
     * share the same route stem, and nothing in this interface ties these calls together or fixes
     * their order.
     */
    @POST("PoslinkReq")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PosLink(@Body PostRequstObject body);

    @POST("PoslinkCom")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PosLinkCom(@Body PostRequstObject body);


    @POST("PoslinkDel")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PosLinkDel(@Body PostRequstObject body);


    @POST("PasFindCancel")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PasFindCancel(@Body PostRequstObject body);

    @POST("PasCreateCode")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PasCreateCode(@Body PostRequstObject body);


    @POST("PasFindCode")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PasFindCode(@Body PostRequstObject body);


    @POST("PasCancelCode")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PasCancelCode(@Body PostRequstObject body);

    @POST("PasTakeCode")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PasTakeCode(@Body PostRequstObject body);

    /**
     * The completion route with the matching stem is ChangePINComp, much further down. The two
     * routes do not share the same suffix style (Req vs Comp).
     */
    @POST("ChangePINReq")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> ChangePINReq(@Body PostRequstObject body);


    @POST("Balance")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> Balance(@Body PostRequstObject body);

    @POST("MerBalance")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> MerBalance(@Body PostRequstObject body);



    @POST("MerShortStatment")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> MerShortStatment(@Body PostRequstObject body);

    @POST("ShortStatment")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> ShortStatment(@Body PostRequstObject body);

    @POST("SendRemNetwork")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> SendRemNetwork(@Body PostRequstObject body);

  @POST("QueryRemNetwork")
  @Headers({"Content-Type: application/json"})
  Observable<ResponseObject> QueryRemNetwork(@Body PostRequstObject body);

  @POST("CancelRemNetwork")
  @Headers({"Content-Type: application/json"})
  Observable<ResponseObject> CancelRemNetwork(@Body PostRequstObject body);

  @POST("UpdateRemNetwork")
  @Headers({"Content-Type: application/json"})
  Observable<ResponseObject> UpdateRemNetwork(@Body PostRequstObject body);



    @POST("CashOutQuery")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> CashOutQuery(@Body PostRequstObject body);


    @POST("PassChange")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PassChange(@Body PostRequstObject body);


    /**
     * This route lives under the Reg/ subpath, like the customer registration calls near the end.
     * The route with the matching Req suffix is Reg/New_Cust_Register_Req, reached through
     * NewCustRegisterReq.
     */
    @POST("Reg/New_Cust_Register_Com")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> NewCustRegisterCom(@Body PostRequstObject body);


    @POST("Payment")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> Payment(@Body PostRequstObject body);

    @POST("PayoutRem")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PayoutRem(@Body PostRequstObject body);

    @POST("QueryPayout")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> QueryPayout(@Body PostRequstObject body);


    @POST("QueryPayment")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> QueryPayment(@Body PostRequstObject body);


    @POST("PosUnLock")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PosUnLock(@Body PostRequstObject body);

    @POST("PosLock")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PosLock(@Body PostRequstObject body);



    @POST("PosSms")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PosSms(@Body PostRequstObject body);



    @POST("SubAgentList")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> SubAgentList(@Body PostRequstObject body);


    @POST("MerTransfer")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> MerTransfer(@Body PostRequstObject body);


    /**
     * TransferPosReq/TransferPosCom and TransferMerReq/TransferMerCom are two separate route
     * pairs. Mixing a Pos call with a Mer call reaches a different server endpoint, and it still
     * compiles because every method takes the same body type.
     */
    @POST("TransferPosReq")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> TransferPosReq(@Body PostRequstObject body);


    @POST("TransferPosCom")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> TransferPosCom(@Body PostRequstObject body);


    @POST("TransferMerReq")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> TransferMerReq(@Body PostRequstObject body);

    @POST("TransferMerCom")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> TransferMerCom(@Body PostRequstObject body);


    /**
     * This call is declared before reqDeviceRegistration. Declaration order in an interface has no
     * effect on when or how the calls are made.
     */
    @POST("comDeviceRegistration")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> comDeviceRegistration(@Body PostRequstObject body);

    @POST("reqDeviceRegistration")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> reqDeviceRegistration(@Body PostRequstObject body);


    @POST("PurchaseQuery")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PurchaseQuery(@Body PostRequstObject body);

    @POST("PurchaseQueryForReturn")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PurchaseQueryForReturn(@Body PostRequstObject body);

    @POST("PurchaseCash")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PurchaseCash(@Body PostRequstObject body);


    @POST("PurchaseReturn")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PurchaseReturn(@Body PostRequstObject body);


    /**
     * The route is all lowercase, unlike the method name, and Retrofit does not change its case.
     */
    @POST("cashin")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> CashIn(@Body PostRequstObject body);

    @POST("BoxShort")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> BoxShort(@Body PostRequstObject body);

    /**
     * This route shares its stem with PassResetReq, declared far above. The two calls are
     * independent methods, so any order between them is up to the callers.
     */
    @POST("PassResetCom")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> PassResetCom(@Body PostRequstObject body);


    @POST("SupLimit")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> SupLimit(@Body PostRequstObject body);

    /**
     * This group mirrors the Pos link group: the method is SupLink while the route is SuplinkReq,
     * and SuplinkCom and SuplinkDel follow with the same stem.
     */
    @POST("SuplinkReq")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> SupLink(@Body PostRequstObject body);

    @POST("SuplinkCom")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> SupLinkCom(@Body PostRequstObject body);


    @POST("SuplinkDel")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> SupLinkDel(@Body PostRequstObject body);



    @POST("SupLock")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> SupLock(@Body PostRequstObject body);

    @POST("SupUnLock")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> SupUnLock(@Body PostRequstObject body);



    @POST("SupSms")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> SupSms(@Body PostRequstObject body);



    @POST("Suplist")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> Suplist(@Body PostRequstObject body);


    @POST("Suplinklist")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> Suplinklist(@Body PostRequstObject body);

    @POST("Poslinklist")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> Poslinklist(@Body PostRequstObject body);



    /**
     * Together with CustRegisterReq near the end, this call sits under the Reg/ subpath. The
     * method name drops the prefix and the underscores of the route.
     */
    @POST("Reg/Cust_Register_Com")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> CustRegisterCom(@Body PostRequstObject body);


    @POST("Cashout_Dir_Com")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> CashOutDirCom(@Body PostRequstObject body);

    @POST("CashOutCom")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> CashOutCom(@Body PostRequstObject body);


    @POST("ChangePINComp")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> ChangePINComp(@Body PostRequstObject body);


    @POST("RemQueryUpdate")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> RemQueryUpdate(@Body PostRequstObject body);



    /**
     * This route differs from the one below only by its final letter. Confusing the two methods
     * sends the request to the other endpoint instead of failing.
     */
    @POST("ChangeFTN")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> ChangeFTN(@Body PostRequstObject body);

    @POST("ChangeFT")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> ChangeFT(@Body PostRequstObject body);



    @POST("RemReport")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> RemReport(@Body PostRequstObject body);

      /**
       * RemPayoutReport is a route of its own, not a variant of RemReport. Each route returns
       * whatever ResponseObject content its endpoint produces.
       */
      @POST("RemPayoutReport")
      @Headers({"Content-Type: application/json"})
      Observable<ResponseObject> RemPayoutReport(@Body PostRequstObject body);





    @POST("BranchLocation")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> BranchLocation(@Body PostRequstObject body);


    //Dashboard
    @POST("Dashboard")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> DashboardData(@Body PostRequstObject body);


    //report
   @POST("RepDate")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> RepDate(@Body PostRequstObject body);



   /**
    * The method name does not match the route: AccountReport posts to AccDate.
    */
   @POST("AccDate")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> AccountReport(@Body PostRequstObject body);


    @POST("MoneyExchange")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> MoneyExchange(@Body PostRequstObject body);

    //mer btw pos
    @POST("mer_btw")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> merBtw(@Body PostRequstObject body);

    //mer wtb pos
    @POST("mer_wtb")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> merWtb(@Body PostRequstObject body);


    //customer
    @POST("Reg/Cust_Register_Req")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> CustRegisterReq(@Body PostRequstObject body);

    /**
     * This route has the same Reg/ prefix as the Com route reached through NewCustRegisterCom.
     */
    @POST("Reg/New_Cust_Register_Req")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> NewCustRegisterReq(@Body PostRequstObject body);

    /**
     * The method name describes a lookup, but the route is Reg/Cust_Query. Only the annotation
     * string decides where the request goes.
     */
    @POST("Reg/Cust_Query")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> searchCustomerByNo(@Body PostRequstObject body);

    /**
     * The route has the same stem as Reg/Update_Cust_Com, declared next. Each of the two is a
     * separate POST with its own PostRequstObject.
     */
    @POST("Reg/Update_Cust_Req")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> CustomerUpdateReq(@Body PostRequstObject body);

    @POST("Reg/Update_Cust_Com")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> CustomerUpdateCom(@Body PostRequstObject body);


    /**
     * This route is separate from Notification, declared near the top, even though the names are
     * similar.
     */
    @POST("Notify")
    @Headers({"Content-Type: application/json"})
    Observable<ResponseObject> Notify(@Body PostRequstObject body);

}
