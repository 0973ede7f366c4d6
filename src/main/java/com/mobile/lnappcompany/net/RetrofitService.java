/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit turns each abstract
 * method into a request to the annotated relative path, resolved against the base URL of whichever
 * Retrofit instance creates the proxy. Every method returns an RxJava 1 Observable of MqResult, so
 * nothing is sent until something subscribes, and each subscription sends its own request. The
 * converter configured on that instance turns the response body into MqResult. Most methods post a
 * RequestBody the caller builds, a few post nothing, one adds a query parameter, and the user/
 * endpoints sit under a different prefix from the api/ ones.
 */
package com.mobile.lnappcompany.net;

import com.mobile.lnappcompany.entity.MqResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The app has no implementation of this; Retrofit's create method generates one at runtime. That
 * instance needs an RxJava 1 call adapter factory, because every return type is rx.Observable, and
 * a converter that can produce MqResult. None of the paths starts with a slash, so each is
 * appended to the base URL's path, and Retrofit rejects a base URL that does not end with a slash.
 */
public interface RetrofitService {
    //供应链

    @POST("api/Provider/GetProviderInfo")
    Observable<MqResult> getProviderInfo(@Body RequestBody body);

    //供应商创建
    @POST("api/Provider/AddProviderBatch")
    Observable<MqResult> addProviderBatch(@Body RequestBody body);

    //获取仓库列表
    @POST("api/Warehouse/GetWarehouseList")
    Observable<MqResult> getWarehouseList(@Body RequestBody body);

    //添加仓库商品
    @POST("api/Warehouse/AddWarehouseGoods")
    Observable<MqResult> addWarehouseGoods(@Body RequestBody body);

    //删除供应商
    @POST("api/Provider/DeleteProviderInfo")
    Observable<MqResult> deleteProviderInfo(@Body RequestBody body);

    //获取全部所有供应商
    @POST("api/Provider/GetProviderBatchSum")
    Observable<MqResult> getProviderBatchSum(@Body RequestBody body);

    //批量售罄
    @POST("api/Provider/BatchSellOut")
    Observable<MqResult> batchSellOut(@Body RequestBody body);
    //停用或启用批次商品
    @POST("api/Provider/StopOrStartBatchGoods")
    Observable<MqResult> stopOrStartBatchGoods(@Body RequestBody body);

    //获取原因名称
    @POST("api/Provider/GetChangeBatchGoodsReasons")
    Observable<MqResult> getChangeBatchGoodsReasons(@Body RequestBody body);

    //批量变化
    @POST("api/Provider/ChangeBatchGoodsStock")
    Observable<MqResult> changeBatchGoodsStock(@Body RequestBody body);

    //批次反审核
    @POST("api/Provider/BatchDeAudit")
    Observable<MqResult> batchDeAudit(@Body RequestBody body);

    //获取供应商商品
    @POST("api/Provider/GetProviderGoods")
    Observable<MqResult> getProviderGoods(@Body RequestBody body);

    //获取商品模糊搜索
    @POST("api/Provider/GetProviderGoodsList")
    Observable<MqResult> getProviderGoodsList(@Body RequestBody body);
    //修改商品
    @POST("api/Provider/EditProviderGoods")
    Observable<MqResult> editProviderGoods(@Body RequestBody body);

    //获取供应商商品列表
    @POST("api/Provider/GetProviderGoodsBookList")
    Observable<MqResult> getProviderGoodsBookList(@Body RequestBody body);

    /**
     * Posts to the provider-level book list rather than the goods book list above it. Both take
     * the same untyped RequestBody, so the caller alone decides what fields the server receives.
     */
    @POST("api/Provider/GetProviderBookList")
    Observable<MqResult> getProviderBookList(@Body RequestBody body);

    //获取供应商商品详情
    @POST("api/Provider/GetProviderGoodsDetails")
    Observable<MqResult> getProviderGoodsDetails(@Body RequestBody body);

    //获取仓库名成
    @POST("api/Provider/GetWarehouse")
    Observable<MqResult> getWarehouse(@Body RequestBody body);

    //获取商品
    @POST("api/Order/GetProviderBatchGoods")
    Observable<MqResult> getProviderBatchGoods(@Body RequestBody body);

    //自营
    //获取自营批次
    @POST("api/Provider/GetSelfProviderBatch")
    Observable<MqResult> getSelfProviderBatch(@Body RequestBody body);

    /**
     * Has no parameter, so Retrofit sends this POST with an empty body. Whatever the server
     * returns has to be read out of the MqResult wrapper.
     */
    @POST("api/Provider/GetSelfBatchNo")
    Observable<MqResult> getSelfBatchNo();

    //创建自营仓库商品
    @POST("api/Provider/AddSelfWarehouseBatchGoods")
    Observable<MqResult> addSelfWarehouseBatchGoods(@Body RequestBody body);

    //搜索自营商品
    @POST("api/Provider/GetSelfGoods")
    Observable<MqResult> getSelfGoods(@Body RequestBody body);

    //修改批次价格
    @POST("api/Provider/ModifySelfBatchGoodsEntryPrice")
    Observable<MqResult> modifySelfBatchGoodsEntryPrice(@Body RequestBody body);

    //修改供应商信息
    @POST("api/Provider/EditProviderInfo")
    Observable<MqResult> editProviderInfo(@Body RequestBody body);

    //自营退货
    @POST("api/Provider/AddReturnSelfBatchGoods")
    Observable<MqResult> addReturnSelfBatchGoods(@Body RequestBody body);

    //批量导入供应商
    @POST("api/Provider/BatchAddProviderInfo")
    Observable<MqResult> batchAddProviderInfo(@Body RequestBody body);

    //修改自营退货
    @POST("api/Provider/UpdateReturnSelfBatchGoods")
    Observable<MqResult> updateReturnSelfBatchGoods(@Body RequestBody body);


    //商品
    //添加供应商批次商品
    @POST("api/Provider/AddProviderBatchGoods")
    Observable<MqResult> addProviderBatchGoods(@Body RequestBody body);

    //自营添加批次
    @POST("api/Provider/AddSelfProviderBatch")
    Observable<MqResult> addSelfProviderBatch(@Body RequestBody body);

    /**
     * A separate path from AddSelfWarehouseBatchGoods and AddSelfProviderBatch. Picking the wrong
     * Java method sends the same body to a different server action.
     */
    @POST("api/Provider/AddSelfProviderBatchGoods")
    Observable<MqResult> addSelfProviderBatchGoods(@Body RequestBody body);

    /**
     * Updates go to their own path. The body format is decided entirely by the caller, because
     * RequestBody is sent unchanged with no converter applied.
     */
    @POST("api/Provider/UpdateSelfBatch")
    Observable<MqResult> updateSelfBatch(@Body RequestBody body);

    /**
     * A delete is still a POST with a body, so any identifiers the server needs travel inside the
     * RequestBody, not in the URL.
     */
    @POST("api/Provider/DeleteSelfProviderBatch")
    Observable<MqResult> deleteSelfProviderBatch(@Body RequestBody body);

    /**
     * Differs from AddProviderBatchGoods only in the path. Both reach the Provider controller.
     */
    @POST("api/Provider/AddProviderGoods")
    Observable<MqResult> addProviderGoods(@Body RequestBody body);

    /**
     * Although the name speaks of shop goods, the path is under the Provider controller, not Shop.
     */
    @POST("api/Provider/AddShopGoods")
    Observable<MqResult> addShopGoods(@Body RequestBody body);

    /**
     * Writes to the same area that getChangeBatchGoodsReasons reads from, so a caller would
     * refresh that list after this call succeeds.
     */
    @POST("api/Provider/AddChangeBatchGoodsReason")
    Observable<MqResult> addChangeBatchGoodsReason(@Body RequestBody body);

    /**
     * Uses the Warehouse controller, unlike most goods lookups here, which go to Provider.
     */
    @POST("api/Warehouse/GetNotWarehouseGoods")
    Observable<MqResult> getNotWarehouseGoods(@Body RequestBody body);

    @POST("api/Warehouse/EditWarehouse")
    Observable<MqResult> editWarehouse(@Body RequestBody body);

    /**
     * Reads fees for a batch. addBatchFees below posts to the matching Add path.
     */
    @POST("api/Provider/GetBatchFees")
    Observable<MqResult> getBatchFees(@Body RequestBody body);

    @POST("api/Provider/AddBatchFees")
    Observable<MqResult> addBatchFees(@Body RequestBody body);

    /**
     * Stock change logs come from the Provider controller, while the stock change list at
     * GetStockChangeList comes from Warehouse.
     */
    @POST("api/Provider/GetChangeBatchGoodsLogs")
    Observable<MqResult> getChangeBatchGoodsLogs(@Body RequestBody body);

    //获取仓库批次
    @POST("api/Warehouse/GetWarehouseBatch")
    Observable<MqResult> getWarehouseBatch(@Body RequestBody body);


    /**
     * Posts to ProviderReport. The similarly named addFeeDict and addOrderFeeDict post to
     * FeeInOrOut and Order, so the three dictionaries are separate endpoints.
     */
    @POST("api/ProviderReport/AddDict")
    Observable<MqResult> addDict(@Body RequestBody body);

    /**
     * The provider counterpart of getSelfBatchAll. Both live under ProviderReport.
     */
    @POST("api/ProviderReport/GetBatchAll")
    Observable<MqResult> getBatchAll(@Body RequestBody body);

    /**
     * The Java name does not match the path. This posts to ProviderReport/GetProviderBatchGoods,
     * while getProviderBatchGoods posts to Order/GetProviderBatchGoods.
     */
    @POST("api/ProviderReport/GetProviderBatchGoods")
    Observable<MqResult> getProviderPurchaseGoods(@Body RequestBody body);

    //获取供应商批次
    @POST("api/Order/GetProviderBatch")
    Observable<MqResult> getProviderBatch(@Body RequestBody body);
    /**
     * There are three methods for an endpoint named GetProviderBatch: getProviderBatch goes to
     * Order, getProviderBatch1 to ProviderReport, and GetProviderBatch to Provider. The Java
     * method chosen decides which controller answers.
     */
    @POST("api/ProviderReport/GetProviderBatch")
    Observable<MqResult> getProviderBatch1(@Body RequestBody body);

    /**
     * Goes to the Order controller, next to getProviderBatch, not to Provider or ProviderReport.
     */
    @POST("api/Order/GetBatchGoods")
    Observable<MqResult> getBatchGoods(@Body RequestBody body);

    /**
     * The bill number endpoint just below takes no body, so it can be called on its own before
     * this request is built.
     */
    @POST("api/ProviderReport/AddProviderBill")
    Observable<MqResult> addProviderBill(@Body RequestBody body);

    /**
     * Has no parameter, so the request carries an empty body.
     */
    @POST("api/ProviderReport/GetProviderBillNo")
    Observable<MqResult> getProviderBillNo();

    /**
     * The path string is sent exactly as written. Changing its spelling changes the URL the server
     * sees.
     */
    @POST("api/ProviderReport/GetProviderBillDetais")
    Observable<MqResult> getProviderBillDetais(@Body RequestBody body);

    /**
     * One of several de-audit endpoints. batchDeAudit, gatheringDeAudit and payOrderDeAudit each
     * post to a different controller path.
     */
    @POST("api/ProviderReport/DeAudit")
    Observable<MqResult> deAudit(@Body RequestBody body);

    /**
     * The provider counterpart of getSelfBatchPayDetail. Both are under ProviderReport.
     */
    @POST("api/ProviderReport/GetProviderBatchPayDetail")
    Observable<MqResult> getProviderBatchPayDetail(@Body RequestBody body);

    /**
     * Not the same endpoint as deleteDict, which posts to FeeInOrOut/DeleteDict.
     */
    @POST("api/ProviderReport/DelDict")
    Observable<MqResult> delDict(@Body RequestBody body);

    //供应商对账(供应商)
    @POST("api/ProviderReport/GetProviderBill")
    Observable<MqResult> getProviderBill(@Body RequestBody body);

    //供应商对账(四级列表)
    @POST("api/ProviderReport/GetPSDetials")
    Observable<MqResult> getPSDetials(@Body RequestBody body);

    /**
     * The method name keeps the path's capitalisation with only the first letter lowered.
     */
    @POST("api/ProviderReport/PSToVoid")
    Observable<MqResult> pSToVoid(@Body RequestBody body);

    /**
     * A check step on provider bills. providerBillToVoid below uses the same controller.
     */
    @POST("api/ProviderReport/ProviderBillCheck")
    Observable<MqResult> providerBillCheck(@Body RequestBody body);

    //供应商修改支付方式
    @POST("api/ProviderReport/ModifyPayAccount")
    Observable<MqResult> modifyPayAccount(@Body RequestBody body);

    @POST("api/ProviderReport/ProviderBillToVoid")
    Observable<MqResult> providerBillToVoid(@Body RequestBody body);

    //支付流水
    @POST("api/ProviderReport/GetPayLogs")
    Observable<MqResult> getPayLogs(@Body RequestBody body);

    //供应商结款
    @POST("api/ProviderReport/PurchaseSettlement")
    Observable<MqResult> purchaseSettlement(@Body RequestBody body);

    /**
     * purchaseSettlement, this add method and the update below hit three distinct paths, so each
     * call must use its own method.
     */
    @POST("api/ProviderReport/AddPurchaseSettlement")
    Observable<MqResult> addPurchaseSettlement(@Body RequestBody body);

    /**
     * The update path differs from the add path only in its prefix word.
     */
    @POST("api/ProviderReport/UpdatePurchaseSettlement")
    Observable<MqResult> updatePurchaseSettlement(@Body RequestBody body);

    //获取订单明细
    @POST("api/ProviderReport/GetBillforGoodsDetails")
    Observable<MqResult> getBillforGoodsDetails(@Body RequestBody body);

    //获取结款列表
    @POST("api/ProviderReport/GetPurchaseSettlementList")
    Observable<MqResult> getPurchaseSettlementList(@Body RequestBody body);

    //添加订单
    @POST("api/Order/AddOrder")
    Observable<MqResult> addOrder(@Body RequestBody body);

    //修改订单
    @POST("api/Order/UpdateOrder")
    Observable<MqResult> updateOrder(@Body RequestBody body);

    //查看供应商商品状态
    @POST("api/ProviderReport/GetBillforPayStatusGoods")
    Observable<MqResult> getBillforPayStatusGoods(@Body RequestBody body);

    //自营商品对账供应款
    @POST("api/ProviderReport/GetSelfBatchAll")
    Observable<MqResult> getSelfBatchAll(@Body RequestBody body);

    //自营批次
    @POST("api/ProviderReport/GetSelfBatchList")
    Observable<MqResult> getSelfBatchList(@Body RequestBody body);

    //自营批次支付明细
    @POST("api/ProviderReport/GetSelfBatchPayDetail")
    Observable<MqResult> getSelfBatchPayDetail(@Body RequestBody body);

    //供应商商品汇总
    @POST("api/ProviderReport/GetProviderGoodsSum")
    Observable<MqResult> getProviderGoodsSum(@Body RequestBody body);

    //获取字典列表
    @POST("api/ProviderReport/GetDictList")
    Observable<MqResult> getDictList();


    //自营结款
    @POST("api/ProviderReport/PaySelfBatch")
    Observable<MqResult> paySelfBatch(@Body RequestBody body);

    //自营商品对账供应商结款明细
    @POST("api/ProviderReport/GetSelfBatchGoods")
    Observable<MqResult> getSelfBatchGoods(@Body RequestBody body);

    /**
     * Has no body. The version data is only available inside MqResult.
     */
    @POST("api/Common/GetApiVersion")
    Observable<MqResult> getApiVersion();


    /**
     * Posts to the Finance controller, alongside the three basket fee list queries further down.
     */
    @POST("api/Finance/OutBasketFee")
    Observable<MqResult> outBasketFee(@Body RequestBody body);

    @POST("api/Order/GetNewStockGoodsBook")
    Observable<MqResult> getNewStockGoodsBook(@Body RequestBody body);

    @POST("api/Order/GetOpenOrderGoodsBook")
    Observable<MqResult> getOpenOrderGoodsBook(@Body RequestBody body);

    /**
     * The read side of user collection goods. editUserCollectionGoods below posts to the Edit
     * path.
     */
    @POST("api/Order/GetUserCollectionGoods")
    Observable<MqResult> getUserCollectionGoods(@Body RequestBody body);

    @POST("api/Order/EditUserCollectionGoods")
    Observable<MqResult> editUserCollectionGoods(@Body RequestBody body);

    /**
     * This and the next two methods are three separate print data paths, GetPrintData,
     * GetPrintDatas2Old and GetPrintDatas2, and each returns the same MqResult type.
     */
    @POST("api/Order/GetPrintData")
    Observable<MqResult> getPrintData(@Body RequestBody body);

    @POST("api/Order/GetPrintDatas2Old")
    Observable<MqResult> getPrintDatas2Old(@Body RequestBody body);

    @POST("api/Order/GetPrintDatas2")
    Observable<MqResult> getPrintDatas2(@Body RequestBody body);

    /**
     * Adds stock changes that getStockChangeList, under the same Warehouse controller, lists.
     */
    @POST("api/Warehouse/AddStockChange")
    Observable<MqResult> addStockChange(@Body RequestBody body);

    @POST("api/ShopCustomer/UnbindShopCustomer")
    Observable<MqResult> unbindShopCustomer(@Body RequestBody body);

    @POST("api/ShopCustomer/GetShopCustomerInfo")
    Observable<MqResult> getShopCustomerInfo(@Body RequestBody body);


    /**
     * The first of three basket fee list queries, alongside the per-customer one and the by-date
     * one. They differ only in path, and the body decides the filter.
     */
    @POST("api/Finance/GetBasketFeeList")
    Observable<MqResult> getBasketFeeList(@Body RequestBody body);

    @POST("api/Finance/GetCustomerBasketFeeList")
    Observable<MqResult> getCustomerBasketFeeList(@Body RequestBody body);

    @POST("api/Finance/GetBasketFeeListByDate")
    Observable<MqResult> getBasketFeeListByDate(@Body RequestBody body);

    /**
     * Takes a body, while getShopUserList further down posts to a different path with no body.
     */
    @POST("api/Shop/GetShopUsers")
    Observable<MqResult> getShopUsers(@Body RequestBody body);

    @POST("api/ShopCustomer/GetCustomerBookList")
    Observable<MqResult> getCustomerBookList(@Body RequestBody body);

    /**
     * The QR code data comes back wrapped in MqResult like every other response.
     */
    @POST("api/ShopCustomer/GetCustomerQrCode")
    Observable<MqResult> getCustomerQrCode(@Body RequestBody body);

    @POST("api/ShopCustomer/AddShopCustomer")
    Observable<MqResult> addShopCustomer(@Body RequestBody body);

    @POST("api/ShopCustomer/DeleteCustomer")
    Observable<MqResult> deleteCustomer(@Body RequestBody body);

    /**
     * Posts to Finance, not Order, even though payOrderDeAudit below is also a de-audit.
     */
    @POST("api/Finance/GatheringDeAudit")
    Observable<MqResult> gatheringDeAudit(@Body RequestBody body);

    @POST("api/ShopCustomer/ModifyCustomerInfo")
    Observable<MqResult> modifyCustomerInfo(@Body RequestBody body);

    //修改会员状态
    @POST("api/ShopCustomer/ChangeCustomerStatus")
    Observable<MqResult> changeCustomerStatus(@Body RequestBody body);

    /**
     * The total, the per-customer and the add arrears calls all sit under the Order controller.
     */
    @POST("api/Order/GetTotalArrears")
    Observable<MqResult> getTotalArrears(@Body RequestBody body);

    @POST("api/Order/GetCustomerArrears")
    Observable<MqResult> getCustomerArrears(@Body RequestBody body);

    @POST("api/Order/AddCustomerArrears")
    Observable<MqResult> addCustomerArrears(@Body RequestBody body);

    /**
     * A combined call, separate from addOrder and updateOrder. Its update pair follows on the next
     * path.
     */
    @POST("api/Order/AddOrderAndSettlement")
    Observable<MqResult> addOrderAndSettlement(@Body RequestBody body);

    @POST("api/Order/UpdateOrderAndSettlement")
    Observable<MqResult> updateOrderAndSettlement(@Body RequestBody body);

    @POST("api/Finance/ModifyGatheringPayType")
    Observable<MqResult> modifyGatheringPayType(@Body RequestBody body);

    @POST("api/Order/PayOrderDeAudit")
    Observable<MqResult> payOrderDeAudit(@Body RequestBody body);

    /**
     * Has no parameter, so an empty body is posted. addOrderFeeDict below writes to the same
     * dictionary path family.
     */
    @POST("api/Order/GetOrderFeeDict")
    Observable<MqResult> getOrderFeeDict();

    @POST("api/Order/AddOrderFeeDict")
    Observable<MqResult> addOrderFeeDict(@Body RequestBody body);

    /**
     * Unlike getProviderBillNo and getSelfBatchNo, this number lookup sends a body.
     */
    @POST("api/Order/GetOrderNo")
    Observable<MqResult> getOrderNo(@Body RequestBody body);

    @POST("api/Finance/GetWholesaleGathering")
    Observable<MqResult> getWholesaleGathering(@Body RequestBody body);

    /**
     * Under the Common controller, with the API version and login endpoints.
     */
    @POST("api/Common/GetQrCodePay")
    Observable<MqResult> getQrCodePay(@Body RequestBody body);

    @POST("api/Finance/GetGatheringInfo")
    Observable<MqResult> getGatheringInfo(@Body RequestBody body);

    @POST("api/Common/GetPagLogList")
    Observable<MqResult> getPagLogList(@Body RequestBody body);

    /**
     * From here to getFeeDetails, every call goes to the FeeInOrOut controller; deleteFeeInOrOut
     * and the modify calls further on use it as well.
     */
    @POST("api/FeeInOrOut/AddFeeDict")
    Observable<MqResult> addFeeDict(@Body RequestBody body);

    @POST("api/FeeInOrOut/GetFeeDict")
    Observable<MqResult> getFeeDict(@Body RequestBody body);

    @POST("api/FeeInOrOut/DeleteDict")
    Observable<MqResult> deleteDict(@Body RequestBody body);

    /**
     * Fee out and fee in have separate add paths here and separate modify paths below.
     */
    @POST("api/FeeInOrOut/AddFeeOut")
    Observable<MqResult> addFeeOut(@Body RequestBody body);

    @POST("api/FeeInOrOut/AddFeeIn")
    Observable<MqResult> addFeeIn(@Body RequestBody body);

    @POST("api/FeeInOrOut/GetBankAccountDict")
    Observable<MqResult> getBankAccountDict(@Body RequestBody body);

    @POST("api/FeeInOrOut/AddBankAccountDict")
    Observable<MqResult> addBankAccountDict(@Body RequestBody body);

    @POST("api/FeeInOrOut/GetFeeList")
    Observable<MqResult> getFeeList(@Body RequestBody body);

    @POST("api/FeeInOrOut/GetFeeDetails")
    Observable<MqResult> getFeeDetails(@Body RequestBody body);

    /**
     * Has no parameter. The count is read from MqResult, while getNotifition below takes a body.
     */
    @POST("api/Notify/GetNotifitionCount")
    Observable<MqResult> getNotifitionCount();

    @POST("api/Notify/GetNotifition")
    Observable<MqResult> getNotifition(@Body RequestBody body);

    /**
     * Marks notifications as read on the same Notify controller that supplies the count and the
     * list.
     */
    @POST("api/Notify/ReadNotifition")
    Observable<MqResult> readNotifition(@Body RequestBody body);

    @POST("api/Notify/GetPushInfo")
    Observable<MqResult> getPushInfo(@Body RequestBody body);

    @POST("api/FeeInOrOut/DeleteFeeInOrOut")
    Observable<MqResult> deleteFeeInOrOut(@Body RequestBody body);

    @POST("api/FeeInOrOut/ModifyFeeIn")
    Observable<MqResult> modifyFeeIn(@Body RequestBody body);

    @POST("api/FeeInOrOut/ModifyFeeOut")
    Observable<MqResult> modifyFeeOut(@Body RequestBody body);

    /**
     * Goes to Settlement2 under Order, a distinct path from the other order settlement endpoints.
     */
    @POST("api/Order/Settlement2")
    Observable<MqResult> settlement2(@Body RequestBody body);

    @POST("api/Shop/GetShopTotalToday")
    Observable<MqResult> getShopTotalToday();

    /**
     * Reads the print message with an empty body. setPrintMsg below sends the new value in its
     * body.
     */
    @POST("api/SetUp/GetPrintMsg")
    Observable<MqResult> getPrintMsg();

    @POST("api/SetUp/SetPrintMsg")
    Observable<MqResult> setPrintMsg(@Body RequestBody body);

    /**
     * From here to GetPrintModelList, every call goes to the Print controller, apart from
     * printArreasDatas, which posts there as well.
     */
    @POST("api/Print/PrintText")
    Observable<MqResult> printText(@Body RequestBody body);

    @POST("api/Print/GetShopUserPrinter")
    Observable<MqResult> getShopUserPrinter(@Body RequestBody body);

    @POST("api/Print/GetAllPrinterList")
    Observable<MqResult> getAllPrinterList(@Body RequestBody body);

    @POST("api/Print/GetShopPrinterList")
    Observable<MqResult> getShopPrinterList(@Body RequestBody body);

    @POST("api/Print/EditShopUserPrinter")
    Observable<MqResult> editShopUserPrinter(@Body RequestBody body);

    @POST("api/Print/GetPrintModelList")
    Observable<MqResult> getPrintModelList(@Body RequestBody body);

    @POST("api/Warehouse/GetWarehouseStockBookList")
    Observable<MqResult> getWarehouseStockBookList(@Body RequestBody body);

    @POST("api/Warehouse/GetStockChangeList")
    Observable<MqResult> getStockChangeList(@Body RequestBody body);

    /**
     * Sets sale status through Provider, while the warehouse goods and warehouse status setters
     * use Warehouse.
     */
    @POST("api/Provider/SetUpSaleStatus")
    Observable<MqResult> setUpSaleStatus(@Body RequestBody body);

    @POST("api/Warehouse/SetWarehouseGoodsStatus")
    Observable<MqResult> setWarehouseGoodsStatus(@Body RequestBody body);

    @POST("api/Print/PrintArreasDatas")
    Observable<MqResult> printArreasDatas(@Body RequestBody body);

    @POST("api/Finance/GetGatheringForOrder")
    Observable<MqResult> getGatheringForOrder(@Body RequestBody body);

    @POST("api/Order/GetFirstList")
    Observable<MqResult> getFirstList(@Body RequestBody body);

    @POST("api/Warehouse/SetWarehouseStatus")
    Observable<MqResult> setWarehouseStatus(@Body RequestBody body);

    /**
     * Has no parameter, so an empty body is posted to the Common controller.
     */
    @POST("api/Common/GetLiannongProduct")
    Observable<MqResult> getLiannongProduct();

    @POST("api/Order/GetOrderList")
    Observable<MqResult> getOrderList(@Body RequestBody body);

    @POST("api/Order/GetOrderDetails")
    Observable<MqResult> getOrderDetails(@Body RequestBody body);

    /**
     * A print counter endpoint under Order, separate from the Print controller calls.
     */
    @POST("api/Order/DoPrintingTimes")
    Observable<MqResult> doPrintingTimes(@Body RequestBody body);

    @POST("api/Order/ToVoidOrder")
    Observable<MqResult> toVoidOrder(@Body RequestBody body);

    /**
     * The no-argument Shop calls that follow each post an empty body and differ only in path.
     */
    @POST("api/Shop/SwitchShopAccount")
    Observable<MqResult> switchShopAccount(@Body RequestBody body);

    @POST("api/Shop/GetNowLoginUser")
    Observable<MqResult> getNowLoginUser();

    @POST("api/Shop/GetMyPower")
    Observable<MqResult> getMyPower();

    @POST("api/Shop/GetShopUserList")
    Observable<MqResult> getShopUserList();

    @POST("api/Shop/GetShop")
    Observable<MqResult> getShop();

    /**
     * The only method that uses a query parameter. With the token abc, the request goes to
     * api/Common/IsLoginByLoginToken?login_token=abc, with the value URL-encoded. A null token
     * drops the parameter entirely.
     */
    @POST("api/Common/IsLoginByLoginToken")
    Observable<MqResult> isLoginByLoginToken(@Query("login_token") String token);

    @POST("api/Order/SetOrderDistributionStatus")
    Observable<MqResult> setOrderDistributionStatus(@Body RequestBody body);

    @POST("api/Order/AllSend")
    Observable<MqResult> allSend(@Body RequestBody body);

    @POST("api/Order/OnlinePay")
    Observable<MqResult> onlinePay(@Body RequestBody body);

    @POST("api/Order/GetOrderHtmlByDate")
    Observable<MqResult> getOrderHtmlByDate(@Body RequestBody body);

    /**
     * Shares its Java name with changeBatchGoodsStock except for the first letter, but posts to
     * the Warehouse controller instead of Provider.
     */
    @POST("api/Warehouse/ChangeBatchGoodsStock")
    Observable<MqResult> ChangeBatchGoodsStock(@Body RequestBody body);

    /**
     * The plural path adds customers in bulk, distinct from AddShopCustomer above.
     */
    @POST("api/ShopCustomer/AddShopCustomers")
    Observable<MqResult> addShopCustomers(@Body RequestBody body);

    /**
     * Has no parameter, so an empty body is sent.
     */
    @POST("api/Shop/AgreeUserAgreementAndPrivacyPolicy")
    Observable<MqResult>  agreeUserAgreementAndPrivacyPolicy();

    @POST("api/Shop/AccountCancel")
    Observable<MqResult> accountCancel();

    /**
     * Posts to Provider/GetProviderBatch, the third of the GetProviderBatch paths next to the
     * Order and ProviderReport ones.
     */
    @POST("api/Provider/GetProviderBatch")
    Observable<MqResult> GetProviderBatch(@Body RequestBody body);

    @POST("api/Order/GetOrderHtml")
    Observable<MqResult> getOrderHtml(@Body RequestBody body);



    /**
     * The Java name and the path differ. The body goes to api/Common/PhoneCode.
     */
    @POST("api/Common/PhoneCode")
    Observable<MqResult> getSMSCode(@Body RequestBody body);

    /**
     * Sends the caller's body to CommitInfo under Common.
     */
    @POST("api/Common/CommitInfo")
    Observable<MqResult> userRegist(@Body RequestBody body);

    /**
     * Calls PhoneLogin. The login token later checked by isLoginByLoginToken goes through a
     * different Common path.
     */
    @POST("api/Common/PhoneLogin")
    Observable<MqResult> login(@Body RequestBody body);

    @POST("api/Common/OutLoginStatus")
    Observable<MqResult> outLoginStatus(@Body RequestBody body);

    /**
     * Device token upload sits under Notify, with the push info and notification calls.
     */
    @POST("api/Notify/UploadDeviceToken")
    Observable<MqResult> uploadDeviceToken(@Body RequestBody body);

    //三方登录
    @POST("user/authorizedLogin")
    Observable<MqResult> authorizedLogin(@Body RequestBody body);

    /**
     * From here to the end, the paths start with user/ rather than api/ but resolve against the
     * same base URL.
     */
    @POST("user/resetUserPassWord")
    Observable<MqResult> forget(@Body RequestBody body);

    /**
     * The only GET in the interface, so it sends no body and every input must come from headers or
     * the base URL.
     */
    @GET("user/getUserInfo")
    Observable<MqResult> getUserInfo();

    @POST("user/updateUserInfo")
    Observable<MqResult> updateUserInfo(@Body RequestBody body);

    @POST("user/updateMobilePhone")
    Observable<MqResult> updateMobilePhone(@Body RequestBody body);

    /**
     * The Java name does not match the path. This posts to user/updatePassword.
     */
    @POST("user/updatePassword")
    Observable<MqResult> modify(@Body RequestBody body);

    /**
     * Posts to user/updatePasswordValidate, whatever the method name suggests.
     */
    @POST("user/updatePasswordValidate")
    Observable<MqResult> unBindMobile(@Body RequestBody body);


}
