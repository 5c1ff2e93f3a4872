package com.norberel.provider.model

/*
 * Names under which the app uses a model that stands under another name.
 */
typealias ProviderProfileData = Providerdata
typealias DateWiseBookingsItem = BookingsItem
typealias ApiRattingsItem = RattingsServicesItem
typealias AveragerattingItem = RattingsServicesItem
typealias GalleryImagese = Dataimages
typealias Galleryimages = Pagination<DataItem>
typealias Rattingsdata = Pagination<RattingsDataItem>
